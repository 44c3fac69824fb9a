/*
 * Logs every host result, then maps it: 30000 to closed, 30001 to clicked, 30002 to shown, and
 * anything else to onAdShowFail with the host's code and message. No state is kept, so each host
 * call is mapped on its own.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import com.ss.union.game.sdk.v.ad.callback.ISplashListener;
import com.ss.union.game.sdk.v.ad.util.AdLog;

import vapp.ad.client.api.VAdManager;

/**
 * Maps the host's splash codes as BannerResultRunnable maps the banner's.
 */
class SplashPlayCallback implements VAdManager.PlayCallback {
    final ISplashListener listener;

    SplashPlayCallback(ISplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int code, String message) {
        AdLog.log("splash ad play result " + code + " msg " + message);
        if (code == 30000) {
            listener.onAdClosed();
        } else if (code == 30001) {
            listener.onAdClicked();
        } else if (code == 30002) {
            listener.onAdShow();
        } else {
            listener.onAdShowFail(code, message);
        }
    }
}
