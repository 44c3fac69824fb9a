/*
 * Sits between AdService and the caller's IAdListener. Each success or error is first sent to
 * AdReporter with the ad type name and reward fields, then logged and forwarded. On success, null
 * reward names and tips are replaced with empty strings before forwarding.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import com.ss.union.game.sdk.v.ad.callback.IAdListener;
import com.ss.union.game.sdk.v.ad.consts.AdTypes;
import com.ss.union.game.sdk.v.ad.report.AdReporter;
import com.ss.union.game.sdk.v.ad.util.AdLog;

class ShowAdResultListener implements IAdListener {
    final AdService service;
    final int adType;
    final String rewardName;
    final int amount;
    final int adStyle;
    final String rewardTip;
    final IAdListener listener;

    ShowAdResultListener(AdService service,int adType, String rewardName, int amount, int adStyle, String rewardTip, IAdListener listener) {
        this.service = service;
        this.adType = adType;
        this.rewardName = rewardName;
        this.amount = amount;
        this.adStyle = adStyle;
        this.rewardTip = rewardTip;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String msg) {
        // Errors are reported with the fields saved at construction, not with values from the
        // host, and the detail joins code and message, as in 162701101_ followed by the message
        // text.
        AdReporter.reportShowResult(AdTypes.NAMES.get(adType), rewardName, amount, adStyle, rewardTip, false, code + "_" + msg);
        AdLog.log("ShowAd result fail code = " + code + " msg = " + msg);
        listener.onError(code, msg);
    }

    @Override
    public void onSuccess(int adType, String rewardName, int amount, int adStyle, String rewardTip) {
        // Nulls are replaced before reporting, so both the report and the caller receive empty
        // strings rather than null.
        if (rewardName == null) {
            rewardName = "";
        }
        if (rewardTip == null) {
            rewardTip = "";
        }
        AdReporter.reportShowResult(AdTypes.NAMES.get(adType), rewardName, amount, adStyle, rewardTip, true, "");
        AdLog.log("ShowAd result success type = " + adType + " name = " + rewardName + " amount = " + amount + " adStyle = " + adStyle + " rewardTip = " + rewardTip);
        listener.onSuccess(adType, rewardName, amount, adStyle, rewardTip);
    }
}
