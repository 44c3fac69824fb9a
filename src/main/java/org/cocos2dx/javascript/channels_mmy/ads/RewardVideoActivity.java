/*
 * Shows a rewarded ad with a fixed type and amount; RewardAdListener gets the result.
 */
package org.cocos2dx.javascript.channels_mmy.ads;

import com.ss.union.game.sdk.v.ad.VGameAd;

public class RewardVideoActivity {
    /**
     * Read on each showVAd call; null unless assigned first.
     */
    public static String rewardTip;
    public static void showVAd(int adStyle) {
        int adType = 2;
        int amount = 1;
        VGameAd.getAdService().showAd(adType, "奖励名称", amount, adStyle, rewardTip, new RewardAdListener());
    }
}
