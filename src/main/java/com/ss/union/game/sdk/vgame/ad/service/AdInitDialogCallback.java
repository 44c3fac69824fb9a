/*
 * Carries every argument of one showAd request across the asynchronous ad-layer init. When the
 * code is 0 the request resumes through showHostAd; otherwise it ends with the update reminder or
 * an error.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import android.app.Dialog;

import com.ss.union.game.sdk.common.utils.DialogUtils;
import com.ss.union.game.sdk.device.env.virtual.VirtualEnvDetector;
import com.ss.union.game.sdk.v.ad.callback.IAdListener;
import com.ss.union.game.sdk.v.ad.consts.AdTypes;

import vapp.ad.client.api.VAdClient;
import vapp.ad.client.api.VAdManager;

/**
 * Receives the result of the init started by initAdThenShow. The progress dialog is dismissed
 * first in every branch.
 */
class AdInitDialogCallback implements VAdManager.InitCallback {
    final AdService service;
    final Dialog dialog;
    final int adType;
    final String rewardName;
    final int amount;
    final int adStyle;
    final String rewardTip;
    /**
     * May be null: the error branches check it, while the reminder branch passes it on as it is.
     */
    final IAdListener listener;

    AdInitDialogCallback(AdService service, Dialog dialog, int adType, String rewardName, int amount, int adStyle, String rewardTip, IAdListener listener) {
        this.service = service;
        this.dialog = dialog;
        this.adType = adType;
        this.rewardName = rewardName;
        this.amount = amount;
        this.adStyle = adStyle;
        this.rewardTip = rewardTip;
        this.listener = listener;
    }

    @Override
    public void onResult(int code, String msg) {
        // Dismissed before any branch, so neither the show nor an error leaves the spinner over
        // the activity.
        DialogUtils.dismissDialog(dialog);
        // 0 means init succeeded and the show continues. On failure the host version is checked
        // first: below 10900, or below 11620 outside the virtual framework, the user is always
        // told to update.
        if (code == 0) {
            service.showHostAd(adType, rewardName, amount, adStyle, rewardTip, listener);
        } else {
            if (VAdClient.getHostVersionCode() < 10900) {
                service.remindUpdateVApp(AdTypes.NAMES.get(adType), rewardName, amount, adStyle, rewardTip, listener);
            } else if (!VirtualEnvDetector.isRunningInVirtual() && VAdClient.getHostVersionCode() < 11620) {
                service.remindUpdateVApp(AdTypes.NAMES.get(adType), rewardName, amount, adStyle, rewardTip, listener);
            } else if (code == -2 || code == -3) {
                if (listener != null) {
                    listener.onError(162701105,
                            "\u6e38\u620f\u65e0\u6cd5\u542f\u52a8\u6478\u6478\u9c7capp\uff0c\u8bf7\u68c0\u67e5\u8bbe\u5907\u662f\u5426\u5df2\u5b89\u88c5\u6700\u65b0\u7248\u6478\u6478\u9c7c");
                }
            } else {
                // Any other code reaches the game unchanged, together with the host's message.
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        }
    }
}
