/*
 * Splash events for the game; SplashPlayCallback picks one for each host result code.
 */
package com.ss.union.game.sdk.v.ad.callback;

public interface ISplashListener {
    void onAdClicked();

    void onAdClosed();

    void onAdShow();

    void onAdShowFail(int code, String message);
}
