/*
 * Runnable that RewardAdListener.onError queues on the GL thread; it tells JavaScript the ad
 * failed by evaluating a fixed call.
 */
package org.cocos2dx.javascript.channels_mmy.ads;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * 播放广告错误返回
 */
class VideoErrorCallback implements Runnable {
    final RewardAdListener listener;

    VideoErrorCallback(RewardAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("FMJava.listener_Video_Error();");
    }

}
