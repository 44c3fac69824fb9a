/*
 * Gives games the ad service typed as IVGameAdService, the entry point the tests use for every
 * request.
 */
package com.ss.union.game.sdk.v.ad;

import com.ss.union.game.sdk.vgame.ad.service.AdService;
import com.ss.union.game.sdk.vgame.ad.service.IVGameAdService;

public class VGameAd {
    public static IVGameAdService getAdService() {
        return AdService.getInstance();
    }
}
