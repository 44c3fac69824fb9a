/*
 * Shows an indeterminate progress dialog on the activity ActivityUtils last saw resumed.
 * dismissDialog acts only on a non-null dialog that is still showing, so calling it twice or with
 * null does nothing.
 */
package com.ss.union.game.sdk.common.utils;

import android.app.Dialog;
import android.app.ProgressDialog;

/**
 * The progress dialog shown on the current activity while the ad layer initialises.
 */
public class DialogUtils {
    public static ProgressDialog showProgressDialog() {
        // 加载中...
        return ProgressDialog.show(ActivityUtils.getCurrentActivity(), null, "\u52a0\u8f7d\u4e2d...");
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
