/*
 * Captures the service and type so that loadAdInternal runs later; the tests show nothing is
 * preloaded until VAdClient's init succeeds.
 */
package com.ss.union.game.sdk.vgame.ad.service;

/**
 * Runs one preLoadAd on the thread ThreadUtils.post targets.
 */
class PreloadAdTask implements Runnable {
    final AdService service;
    final int adType;

    PreloadAdTask(AdService service, int adType) {
        this.service = service;
        this.adType = adType;
    }

    @Override
    public void run() {
        service.loadAdInternal(adType);
    }
}
