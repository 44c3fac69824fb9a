/*
 * Closing the tips dialog shown by AdService.remindInstallVApp ends the show request with error
 * 162701103 on the listener, if one was given; this class has no other callback.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import com.ss.union.game.sdk.v.ad.callback.IAdListener;
import com.ss.union.game.sdk.v.core.updateVTips.fragment.VAppNotSupportTipsFragment;

class VAppNotInstalledTipsListener implements VAppNotSupportTipsFragment.OnItemClick {
    final AdService service;
    final IAdListener listener;

    VAppNotInstalledTipsListener(AdService service, IAdListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void close() {
        if (listener != null) {
            listener.onError(162701103,
                    "\u672a\u68c0\u6d4b\u5230\u8bbe\u5907\u5b89\u88c5\u6478\u6478\u9c7c\uff0c\u8bf7\u68c0\u67e5\u8bbe\u5907\u662f\u5426\u5df2\u5b89\u88c5\u6700\u65b0\u7248\u6478\u6478\u9c7c");
        }
    }
}
