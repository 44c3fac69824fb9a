/*
 * Resumes or ends a show request after the start prompt from AdService.startVAppForAd. Closing
 * reports error 162701105, an update reminder goes to AdService.remindUpdateVApp, and a successful
 * start continues with initAdThenShow. It keeps every request field so the flow can pick up where
 * it stopped.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import com.ss.union.game.sdk.v.ad.callback.IAdListener;
import com.ss.union.game.sdk.v.ad.consts.AdTypes;
import com.ss.union.game.sdk.v.core.keepalive.fragment.TryStartVFragment;

class VAppStartListener implements TryStartVFragment.OnItemClick {
    final AdService service;
    final IAdListener listener;
    final int adType;
    final String rewardName;
    final int amount;
    final int adStyle;
    final String rewardTip;

    VAppStartListener(AdService service, IAdListener listener, int adType, String rewardName, int amount, int adStyle, String rewardTip) {
        this.service = service;
        this.listener = listener;
        this.adType = adType;
        this.rewardName = rewardName;
        this.amount = amount;
        this.adStyle = adStyle;
        this.rewardTip = rewardTip;
    }

    @Override
    public void close() {
        if (listener != null) {
            listener.onError(162701105,
                    "\u6e38\u620f\u65e0\u6cd5\u542f\u52a8\u6478\u6478\u9c7capp\uff0c\u8bf7\u68c0\u67e5\u8bbe\u5907\u662f\u5426\u5df2\u5b89\u88c5\u6700\u65b0\u7248\u6478\u6478\u9c7c");
        }
    }

    @Override
    public void remindUpdateVApp() {
        // The stored adType is mapped back to its AdTypes.NAMES name, which is the form
        // remindUpdateVApp takes.
        service.remindUpdateVApp(AdTypes.NAMES.get(adType), rewardName, amount, adStyle, rewardTip, listener);
    }

    @Override
    public void startVSuccess() {
        service.initAdThenShow(adType, rewardName, amount, adStyle, rewardTip, listener);
    }
}
