/*
 * Turns a host play result into one listener call: code 200 reports success with the reward fields
 * saved in the AdPlayCallback, -3 goes to AdService.remindUpdateVApp, and any other code is
 * forwarded as an error.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import com.ss.union.game.sdk.v.ad.consts.AdTypes;

class AdPlayResultRunnable implements Runnable {
    final AdPlayCallback owner;
    final int code;
    final String message;

    AdPlayResultRunnable(AdPlayCallback owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        if (code == 200) {
            owner.listener.onSuccess(owner.adType,owner.rewardName,owner.amount,owner.adStyle,owner.rewardTip);
        } else if (code == -3) {
            // The stored adType is mapped back to its AdTypes.NAMES entry because remindUpdateVApp
            // takes the type name, not the number.
            owner.service.remindUpdateVApp(AdTypes.NAMES.get(owner.adType), owner.rewardName, owner.amount, owner.adStyle, owner.rewardTip, owner.listener);
        } else {
            owner.listener.onError(code,message);
        }
    }
}
