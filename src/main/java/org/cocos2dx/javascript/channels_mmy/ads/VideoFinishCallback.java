/*
 * Runnable that RewardAdListener.onSuccess queues on the GL thread; it tells JavaScript the
 * rewarded ad finished, passing no arguments.
 */
package org.cocos2dx.javascript.channels_mmy.ads;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * 奖励广告播放完成返回
 */
class VideoFinishCallback implements Runnable {
    final RewardAdListener listener;

    VideoFinishCallback(RewardAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("FMJava.listener_Video_finish();");
    }
}
