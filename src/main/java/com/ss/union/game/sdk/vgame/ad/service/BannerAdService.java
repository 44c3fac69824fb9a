/*
 * When the ad layer is already initialised, the banner is shown on the tracked activity at once
 * and BannerPlayCallback takes the host's results. Otherwise a progress dialog covers an init
 * whose BannerDialogCallback carries the location and the wrapped listener on. The wrapper is
 * built before the SDK check, so that failure passes through it too.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import android.app.ProgressDialog;

import com.ss.union.game.sdk.common.utils.ActivityUtils;
import com.ss.union.game.sdk.common.utils.ContextHolder;
import com.ss.union.game.sdk.common.utils.DialogUtils;
import com.ss.union.game.sdk.v.ad.callback.IBannerListener;
import com.ss.union.game.sdk.v.ad.init.AdInitializer;
import com.ss.union.game.sdk.v.core.VGameCore;

import vapp.ad.client.api.VAdClient;

/**
 * The banner flow. Every outcome goes through BannerResultListener, so it is reported.
 */
class BannerAdService {
    void showBanner(int location, IBannerListener result) {
        IBannerListener listener = new BannerResultListener(this, result);
        if (!VGameCore.isSdkInitSuccess()) {
            // sdk还未初始化完成
            listener.onAdShowFail(162701100, "SDK\u8fd8\u672a\u521d\u59cb\u5316\u5b8c\u6210");
            // Without this return the request would go on to touch VAdClient.
            return;
        }
        if (VAdClient.isInitSuccess()) {
            showHostBanner(location, listener);
        } else {
            ProgressDialog dialog = DialogUtils.showProgressDialog();
            new AdInitializer().init(ContextHolder.getContext(), new BannerDialogCallback(this, dialog, location, listener));
        }
    }

    void showHostBanner(int location, IBannerListener listener) {
        VAdClient.showBanner(ActivityUtils.getCurrentActivity(), location, new BannerPlayCallback(this, listener, location));
    }
}
