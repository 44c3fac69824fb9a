/*
 * The ad calls a game can make. The show calls answer only through their listeners, and preLoadAd
 * reports nothing back.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import com.ss.union.game.sdk.v.ad.callback.IAdListener;
import com.ss.union.game.sdk.v.ad.callback.IBannerListener;
import com.ss.union.game.sdk.v.ad.callback.ISplashListener;

public interface IVGameAdService {
    void preLoadAd(int adType);

    void showAd(int adType, String rewardName, int amount, int adStyle, String rewardTip, IAdListener listener);

    void showBanner(int position, IBannerListener listener);

    void showSplashAd(ISplashListener listener);
}
