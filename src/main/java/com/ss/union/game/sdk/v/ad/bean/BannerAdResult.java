/*
 * Filled for IBannerListener.onAdShow with the shown banner's location and request id.
 */
package com.ss.union.game.sdk.v.ad.bean;

public class BannerAdResult {
    public int location;
    public String requestId;
}
