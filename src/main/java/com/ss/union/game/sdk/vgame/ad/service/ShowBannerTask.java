/*
 * Holds the position and listener until run hands them to a new BannerAdService. That class keeps
 * no fields, so each request starts again from the SDK and init checks.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import com.ss.union.game.sdk.v.ad.callback.IBannerListener;

/**
 * Runs one showBanner on the thread ThreadUtils.post targets.
 */
class ShowBannerTask implements Runnable {
    final AdService service;
    final int position;
    final IBannerListener listener;

    ShowBannerTask(AdService service, int position, IBannerListener listener) {
        this.service = service;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public void run() {
        new BannerAdService().showBanner(position, listener);
    }
}
