/*
 * Answers from VAdClient's reported host version alone, using the same 10900 floor that
 * AdInitDialogCallback checks on init failure.
 */
package com.ss.union.game.sdk.v.ad.util;

import vapp.ad.client.api.VAdClient;

public class AdSupportChecker {
    /**
     * The host plays ads from version 10900 on.
     */
    public static boolean isHostSupportAd() {
        return VAdClient.getHostVersionCode() >= 10900;
    }
}
