/*
 * run checks the SDK flag, then either shows the splash at once or starts the ad layer's init with
 * this object as its callback, so onResult resumes the same request. Unlike the reward path, there
 * is no progress dialog and no host version check.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import com.ss.union.game.sdk.common.utils.ActivityUtils;
import com.ss.union.game.sdk.common.utils.ContextHolder;
import com.ss.union.game.sdk.v.ad.callback.ISplashListener;
import com.ss.union.game.sdk.v.ad.init.AdInitializer;
import com.ss.union.game.sdk.v.core.VGameCore;

import vapp.ad.client.api.VAdClient;
import vapp.ad.client.api.VAdManager;

/**
 * The splash flow, run on the thread ThreadUtils.post targets. It is also the callback of the ad
 * layer's init, which is started when the layer is not initialised yet.
 */
class ShowSplashTask implements Runnable, VAdManager.InitCallback {
    final AdService service;
    final ISplashListener listener;

    ShowSplashTask(AdService service, ISplashListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!VGameCore.isSdkInitSuccess()) {
            // sdk还未初始化完成
            listener.onAdShowFail(162701100, "SDK\u8fd8\u672a\u521d\u59cb\u5316\u5b8c\u6210");
        } else if (VAdClient.isInitSuccess()) {
            showHostSplash();
        } else {
            new AdInitializer().init(ContextHolder.getContext(), this);
        }
    }

    @Override
    public void onResult(int code, String msg) {
        if (code == 0) {
            showHostSplash();
        } else {
            // Any nonzero init code ends the request with the host's own code and message.
            listener.onAdShowFail(code, msg);
        }
    }

    /**
     * Both paths use this. The activity is read at show time, so after an init it is whichever
     * activity is in front then.
     */
    void showHostSplash() {
        VAdClient.showSplash(ActivityUtils.getCurrentActivity(), new SplashPlayCallback(listener));
    }
}
