/*
 * Shows a non-cancelable notice on the tracked activity with a single positive button, and any
 * click calls close. It passes no code or reason, so the caller decides what close reports.
 */
package com.ss.union.game.sdk.v.core.updateVTips.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ss.union.game.sdk.common.utils.ActivityUtils;

/**
 * Tells the user to install or update the host app. Its one button closes it.
 */
public class VAppNotSupportTipsFragment extends DialogFragment implements DialogInterface.OnClickListener {
    OnItemClick listener;

    public static void show(OnItemClick listener) {
        VAppNotSupportTipsFragment fragment = new VAppNotSupportTipsFragment();
        fragment.listener = listener;
        fragment.setCancelable(false);
        // The dialog uses the fragment manager of the activity ActivityUtils holds, so an activity
        // must have resumed and not yet been destroyed.
        fragment.show(ActivityUtils.getCurrentActivity().getFragmentManager(), "VAppNotSupportTipsFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Install or update the host app to its newest version. Button: got it.
        return new AlertDialog.Builder(getActivity())
                .setMessage("\u8bf7\u5b89\u88c5\u6216\u5347\u7ea7\u6700\u65b0\u7248\u6478\u6478\u9c7c")
                .setPositiveButton("\u77e5\u9053\u4e86", this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored because there is only one button.
        listener.close();
    }

    public interface OnItemClick {
        void close();
    }
}
