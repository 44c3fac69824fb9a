/*
 * Checks that splash ad events from the host's ad client reach the game's splash listener in
 * order, and that a splash request fails when SDK init fails. Each test launches through GameHost,
 * asks AdService for a splash with the shared Events recorder, idles the main looper so posted
 * work runs, then drives VAdClient's callback or init state and compares the recorded lines.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import static org.junit.Assert.assertEquals;

import com.ss.union.game.sdk.v.ad.VGameAd;

import org.cocos2dx.javascript.GameHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import vapp.ad.client.api.VAdClient;

@RunWith(RobolectricTestRunner.class)
public class ShowSplashTaskTest {
    /**
     * JUnit builds a new test instance per test method, so each test starts with an empty list.
     */
    private final GameHost.Events events = new GameHost.Events();

    @Test
    public void hostSplashEventsReachTheListener() throws Exception {
        GameHost.launch(11700, true, false);
        VGameAd.getAdService().showSplashAd(events);
        // Runs what the request posted to the main looper; the calls below expect splashCallback
        // to have been stored by then.
        GameHost.idle();
        // As the assertion shows, 30002 is reported as shown, 30001 as clicked, 30000 as closed,
        // and any other code, such as 5, as a failure carrying that code and message.
        VAdClient.splashCallback.onResult(30002, "");
        VAdClient.splashCallback.onResult(30001, "");
        VAdClient.splashCallback.onResult(30000, "");
        VAdClient.splashCallback.onResult(5, "no fill");
        assertEquals(Arrays.asList("shown", "clicked", "closed", "fail 5 no fill"), events.list);
    }

    @Test
    public void splashFailsWhenInitFails() throws Exception {
        GameHost.launch(11700, true, false);
        // Set after launch, which resets initCode to 0: init now answers onResult(9, "init code
        // 9"), which the listener records as "fail 9 init code 9".
        VAdClient.initCode = 9;
        VGameAd.getAdService().showSplashAd(events);
        GameHost.idle();
        // Forces VGameCore's private static flag to false, so the second request takes the
        // not-initialised path and fails with code 162701100.
        GameHost.setSdkInitSuccess(false);
        VGameAd.getAdService().showSplashAd(events);
        GameHost.idle();
        assertEquals(Arrays.asList("fail 9 init code 9", "fail 162701100 SDK\u8fd8\u672a\u521d\u59cb\u5316\u5b8c\u6210"), events.list);
    }
}
