/*
 * Receives the outcome of a rewarded ad from the ad SDK and hands it to the JavaScript side. Each
 * outcome is sent by queuing a callback on the game's GL thread.
 */
package org.cocos2dx.javascript.channels_mmy.ads;

import android.util.Log;

import com.ss.union.game.sdk.v.ad.callback.IAdListener;

import org.cocos2dx.javascript.AppActivity;

class RewardAdListener implements IAdListener {
    @Override
    public void onError(int code, String msg) {
        Log.d("摸摸鱼广告播放失败", "code:" + code + ",msg:" + msg);
        // The bridge is reached through runOnGLThread rather than from the SDK callback's own
        // thread, as cocos2d-x JavaScript evaluation runs on the GL thread.
        AppActivity._activity.runOnGLThread(new VideoErrorCallback(this));
    }

    @Override
    public void onSuccess(int adType, String rewardName, int amount, int adStyle, String rewardTip) {
        Log.d("摸摸鱼广告播放成功", "激励广告");
        // The reward values are not passed on; JavaScript receives no amount.
        AppActivity._activity.runOnGLThread(new VideoFinishCallback(this));
    }
}
