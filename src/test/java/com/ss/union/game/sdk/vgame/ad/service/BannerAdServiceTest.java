/*
 * Checks how host banner codes and init failures reach the game's listener and the log. The test
 * calls the captured banner callback directly through send, which idles afterwards so each mapped
 * event is recorded before the next code.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;

import com.ss.union.game.sdk.v.ad.VGameAd;
import com.ss.union.game.sdk.v.ad.util.AdLog;

import org.cocos2dx.javascript.GameHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import vapp.ad.client.api.VAdClient;

@RunWith(RobolectricTestRunner.class)
public class BannerAdServiceTest {
    private final GameHost.Events events = new GameHost.Events();

    private void send(int code, String message) {
        // bannerCallback is the callback last passed to the host, so send must follow a show.
        VAdClient.bannerCallback.onResult(code, message);
        GameHost.idle();
    }

    @Test
    public void hostBannerEventsReachTheListener() throws Exception {
        GameHost.launch(11700, true, false);
        VGameAd.getAdService().showBanner(7, events);
        GameHost.idle();
        // The layer was not initialised, so the banner came after the progress spinner and went to
        // location 7.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertNull(GameHost.dialog());
        assertEquals(7, VAdClient.bannerLocation);
        // 30002 is shown, with the message as request id; 30001 is clicked and 30000 is closed.
        send(30002, "req-1");
        send(30001, "");
        send(30000, "");
        assertEquals(Arrays.asList("shown 7 req-1", "clicked", "closed"), events.list);
        // Banner reports here carry name banner, amount 0, style 6 and an empty tip.
        assertTrue(GameHost.logs(AdLog.TAG).contains("report show_result type = banner name = banner amount = 0 style = 6"
                + " tip =  success = true reason = "));
    }

    @Test
    public void bannerFailuresAreMappedAndReported() throws Exception {
        GameHost.launch(11700, true, false);
        VAdClient.initSuccess = true;
        VGameAd.getAdService().showBanner(1, events);
        GameHost.idle();
        // -3 becomes 162701104 with a fixed message. 8 passes through with the host's message,
        // which the report's reason writes as code_message.
        send(-3, "old");
        send(8, "no fill");
        assertTrue(GameHost.logs(AdLog.TAG).contains("report show_result type = banner name = banner amount = 0 style = 6"
                + " tip =  success = false reason = 8_no fill"));

        VAdClient.initSuccess = false;
        // Through BannerDialogCallback, init code -2 becomes 162701105, and 9 passes through with
        // a message naming the code.
        for (int initCode : new int[] {-2, 9}) {
            VAdClient.initCode = initCode;
            VGameAd.getAdService().showBanner(1, events);
            GameHost.idle();
        }
        // With the SDK flag cleared, the banner fails with 162701100 before any host call.
        GameHost.setSdkInitSuccess(false);
        VGameAd.getAdService().showBanner(1, events);
        GameHost.idle();
        assertEquals(Arrays.asList("fail 162701104 \u6478\u6478\u9c7capp\u7248\u672c\u8fc7\u4f4e\uff0c\u8bf7\u5148\u5347\u7ea7\u6478\u6478\u9c7capp",
                "fail 8 no fill",
                "fail 162701105 \u6e38\u620f\u65e0\u6cd5\u542f\u52a8\u6478\u6478\u9c7capp\uff0c\u8bf7\u68c0\u67e5\u8bbe\u5907\u662f\u5426\u5df2\u5b89\u88c5\u6700\u65b0\u7248\u6478\u6478\u9c7c",
                "fail 9 init code 9", "fail 162701100 SDK\u8fd8\u672a\u521d\u59cb\u5316\u5b8c\u6210"), events.list);
    }
}
