/*
 * Carries the parameters of one show-ad request to the host play callback. When the host reports a
 * result, the result is logged and handed to an AdPlayResultRunnable, which is queued with
 * ThreadUtils.post rather than run inside the callback.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import com.ss.union.game.sdk.common.utils.ThreadUtils;
import com.ss.union.game.sdk.v.ad.callback.IAdListener;
import com.ss.union.game.sdk.v.ad.util.AdLog;

import vapp.ad.client.api.VAdManager;

class AdPlayCallback implements VAdManager.PlayCallback {
    final AdService service;
    final IAdListener listener;
    final int adType;
    final String rewardName;
    final int amount;
    final int adStyle;
    final String rewardTip;

    AdPlayCallback(AdService service,IAdListener listener, int adType, String rewardName, int amount, int adStyle, String rewardTip) {
        this.service = service;
        this.listener = listener;
        this.adType = adType;
        this.rewardName = rewardName;
        this.amount = amount;
        this.adStyle = adStyle;
        this.rewardTip = rewardTip;
    }

    @Override
    public void onResult(int code, String message) {
        AdLog.log("ad play result " + code + " msg " + message);
        // The runnable receives this object, so it reads the listener and reward fields stored
        // here; code and message are passed on unchanged.
        ThreadUtils.post(new AdPlayResultRunnable(this,code,message));
    }
}
