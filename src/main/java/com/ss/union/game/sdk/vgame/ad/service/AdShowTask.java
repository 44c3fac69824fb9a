/*
 * Holds the arguments of one showAd call so they can be posted through ThreadUtils.post and later
 * passed unchanged to AdService.doShowAd, which performs all validation, including the
 * null-listener check.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import com.ss.union.game.sdk.v.ad.callback.IAdListener;

class AdShowTask implements Runnable {
    final AdService service;
    final int adType;
    final String rewardName;
    final int amount;
    final int adStyle;
    final String rewardTip;
    final IAdListener listener;

    AdShowTask(AdService service,int adType, String rewardName, int amount, int adStyle, String rewardTip, IAdListener listener) {
        this.service = service;
        this.adType = adType;
        this.rewardName = rewardName;
        this.amount = amount;
        this.adStyle = adStyle;
        this.rewardTip = rewardTip;
        this.listener = listener;
    }

    @Override
    public void run() {
        service.doShowAd(adType,rewardName,amount,adStyle,rewardTip,listener);
    }
}
