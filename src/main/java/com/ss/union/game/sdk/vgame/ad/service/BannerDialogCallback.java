/*
 * Receives the ad client's init result for a banner request. The progress dialog is dismissed on
 * every result, code 0 goes on to BannerAdService.showHostBanner with the saved location and
 * listener, and failures are reported through onAdShowFail.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import android.app.Dialog;

import com.ss.union.game.sdk.common.utils.DialogUtils;
import com.ss.union.game.sdk.v.ad.callback.IBannerListener;

import vapp.ad.client.api.VAdManager;

class BannerDialogCallback implements VAdManager.InitCallback {
    final BannerAdService owner;
    final Dialog dialog;
    final int location;
    final IBannerListener listener;

    BannerDialogCallback(BannerAdService owner, Dialog dialog, int location, IBannerListener listener) {
        this.owner = owner;
        this.dialog = dialog;
        this.location = location;
        this.listener = listener;
    }

    @Override
    public void onResult(int code, String msg) {
        DialogUtils.dismissDialog(dialog);
        if (code == 0) {
            owner.showHostBanner(location, listener);
        } else {
            // Codes -2 and -3 are both mapped to error 162701105 with a fixed message; any other
            // failing code is forwarded with its own message.
            if (code == -2 || code == -3) {
                listener.onAdShowFail(162701105,
                        "\u6e38\u620f\u65e0\u6cd5\u542f\u52a8\u6478\u6478\u9c7capp\uff0c\u8bf7\u68c0\u67e5\u8bbe\u5907\u662f\u5426\u5df2\u5b89\u88c5\u6700\u65b0\u7248\u6478\u6478\u9c7c");
            } else {
                listener.onAdShowFail(code, msg);
            }
        }
    }
}
