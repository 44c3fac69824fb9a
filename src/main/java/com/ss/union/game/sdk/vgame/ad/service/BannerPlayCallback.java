/*
 * Receives banner play events from the host, logs them, and posts a BannerResultRunnable through
 * ThreadUtils.post. That runnable reads the listener and location kept here to choose the listener
 * call.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import com.ss.union.game.sdk.common.utils.ThreadUtils;
import com.ss.union.game.sdk.v.ad.callback.IBannerListener;
import com.ss.union.game.sdk.v.ad.util.AdLog;

import vapp.ad.client.api.VAdManager;

class BannerPlayCallback implements VAdManager.PlayCallback {
    final BannerAdService owner;
    final IBannerListener listener;
    final int location;

    BannerPlayCallback(BannerAdService owner, IBannerListener listener, int location) {
        this.owner = owner;
        this.listener = listener;
        this.location = location;
    }

    @Override
    public void onResult(int code, String message) {
        AdLog.log("banner ad play result " + code + " msg " + message);
        ThreadUtils.post(new BannerResultRunnable(this,code,message));
    }
}
