/*
 * Closing the tips dialog that AdService.remindUpdateVApp shows for style 0 ends the show request
 * with error 162701104 on the listener, when one is set.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import com.ss.union.game.sdk.v.ad.callback.IAdListener;
import com.ss.union.game.sdk.v.core.updateVTips.fragment.VAppNotSupportTipsFragment;

class VAppVersionTooLowTipsListener implements VAppNotSupportTipsFragment.OnItemClick {
    final AdService service;
    final IAdListener listener;

    VAppVersionTooLowTipsListener(AdService service, IAdListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void close() {
        if (listener != null) {
            listener.onError(162701104,
                    "\u6478\u6478\u9c7capp\u7248\u672c\u8fc7\u4f4e\uff0c\u8bf7\u5148\u5347\u7ea7\u6478\u6478\u9c7capp");
        }
    }
}
