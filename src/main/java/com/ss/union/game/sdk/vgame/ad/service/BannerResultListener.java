/*
 * Wraps a banner listener so shown and failed results are reported to AdReporter before being
 * forwarded; clicks and closes are only logged and forwarded.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import com.ss.union.game.sdk.v.ad.bean.BannerAdResult;
import com.ss.union.game.sdk.v.ad.callback.IBannerListener;
import com.ss.union.game.sdk.v.ad.consts.AdTypes;
import com.ss.union.game.sdk.v.ad.report.AdReporter;
import com.ss.union.game.sdk.v.ad.util.AdLog;

class BannerResultListener implements IBannerListener {
    final BannerAdService owner;
    final IBannerListener listener;

    BannerResultListener(BannerAdService owner, IBannerListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        AdLog.log("banner ad callback onAdClicked");
        listener.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        AdLog.log("banner ad callback onAdClosed");
        listener.onAdClosed();
    }

    @Override
    public void onAdShow(BannerAdResult result) {
        // The report uses fixed values: the AdTypes.NAMES entry for 4, the name banner, amount 0,
        // style 6 and an empty tip, and success is marked true.
        AdReporter.reportShowResult(AdTypes.NAMES.get(4), "banner", 0, 6, "", true, "");
        AdLog.log("banner ad callback onAdShow");
        listener.onAdShow(result);
    }

    @Override
    public void onAdShowFail(int code, String message) {
        // The failure detail joins code and message with an underscore, so code 1001 with message
        // timeout is reported as 1001_timeout.
        AdReporter.reportShowResult(AdTypes.NAMES.get(4), "banner", 0, 6, "", false, code + "_" + message);
        AdLog.log("banner ad callback onAdShowFail code " + code + " message " + message);
        listener.onAdShowFail(code, message);
    }
}
