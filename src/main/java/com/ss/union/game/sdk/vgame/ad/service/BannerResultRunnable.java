/*
 * Maps a host banner result code to one listener call: 30000 is a close, 30001 a click and 30002 a
 * show. Code -3 becomes the fixed error 162701104, and any other code is passed on as a failure.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import com.ss.union.game.sdk.v.ad.bean.BannerAdResult;

class BannerResultRunnable implements Runnable {
    final BannerPlayCallback owner;
    final int code;
    final String message;

    BannerResultRunnable(BannerPlayCallback owner,int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        if (code == 30000) {
            owner.listener.onAdClosed();
        } else if (code == 30001) {
            owner.listener.onAdClicked();
        } else if (code == 30002) {
            // For a shown banner the host message is kept as the request id, together with the
            // location saved in the BannerPlayCallback.
            BannerAdResult result = new BannerAdResult();
            result.location = owner.location;
            result.requestId = message;
            owner.listener.onAdShow(result);
        } else if (code == -3) {
            owner.listener.onAdShowFail(162701104,
                    "\u6478\u6478\u9c7capp\u7248\u672c\u8fc7\u4f4e\uff0c\u8bf7\u5148\u5347\u7ea7\u6478\u6478\u9c7capp");
        } else {
            owner.listener.onAdShowFail(code, message);
        }
    }
}
