/*
 * Launches the game with the host installed and running, checks that the activity publishes itself
 * and that the core SDK reports init success, then plays two reward videos through
 * RewardVideoActivity.showVAd. What reaches JavaScript is read back from the bridge's log tag.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ss.union.game.sdk.v.core.VGameCore;

import org.cocos2dx.javascript.channels_mmy.ads.RewardVideoActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import vapp.ad.client.api.VAdClient;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void rewardVideoResultReachesJavaScript() throws Exception {
        AppActivity activity = GameHost.launch(11700, true, false);
        assertSame(activity, AppActivity._activity);
        assertTrue(VGameCore.isSdkInitSuccess());

        // The static tip is copied into the AdRequest that the client receives.
        RewardVideoActivity.rewardTip = "tip";
        RewardVideoActivity.showVAd(1);
        GameHost.idle();
        assertEquals("tip", VAdClient.lastRequest.rewardTip);

        // A non-200 play answer; allowNextRequest clears the request time so that this second
        // request is not refused.
        VAdClient.playCode = 500;
        GameHost.allowNextRequest();
        RewardVideoActivity.showVAd(1);
        GameHost.idle();
        // The first play answered 200 and produced finish; the second answered 500 and produced
        // Error, in that order.
        assertEquals(Arrays.asList("FMJava.listener_Video_finish();", "FMJava.listener_Video_Error();"),
                GameHost.logs(Cocos2dxJavascriptJavaBridge.TAG));
    }
}
