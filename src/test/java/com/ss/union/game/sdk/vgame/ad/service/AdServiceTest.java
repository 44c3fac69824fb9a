/*
 * Drives the reward-video flow under Robolectric, with GameHost staging the host and VAdClient's
 * public fields setting the host version, init code and play code. launch takes the version first;
 * the tests pair true in the second place with a running host and true in the third with the game
 * running inside the host. The show helper clears the recorder, allows one request, calls showAd
 * and idles, so each assert sees one request's outcome.
 */
package com.ss.union.game.sdk.vgame.ad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.ss.union.game.sdk.v.ad.VGameAd;
import com.ss.union.game.sdk.v.ad.util.AdLog;
import com.ss.union.game.sdk.v.core.keepalive.KeepAliveHelper;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import vapp.ad.client.api.VAdClient;
import vapp.ad.client.api.VAdManager;

@RunWith(RobolectricTestRunner.class)
public class AdServiceTest {
    private final GameHost.Events events = new GameHost.Events();

    private List<String> show(int adType, String rewardName, int amount, int adStyle) throws Exception {
        events.list.clear();
        GameHost.allowNextRequest();
        VGameAd.getAdService().showAd(adType, rewardName, amount, adStyle, "tip", events);
        GameHost.idle();
        return events.list;
    }

    @Test
    public void runningHostPlaysTheAdAfterInitBehindAProgressDialog() throws Exception {
        GameHost.launch(11700, true, false);
        // Type 2, name coin, amount 3, style 0 and the tip come back in order in the success
        // entry.
        assertEquals(Collections.singletonList("success 2 coin 3 0 tip"), show(2, "coin", 3, 0));
        // The progress dialog was the last one shown, and no prompt or tip was left open.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertNull(GameHost.dialog());
        assertEquals(3, VAdClient.lastRequest.amount);
        assertTrue(GameHost.logs(AdLog.TAG).contains("report show_result type = reward_video name = coin amount = 3 style = 0"
                + " tip = tip success = true reason = "));
    }

    @Test
    public void requestChecksRejectWithTheirCodes() throws Exception {
        GameHost.launch(11700, true, false);
        // With a null listener the refusal shows only in the log.
        VGameAd.getAdService().showAd(2, "coin", 3, 1, "tip", null);
        GameHost.idle();
        assertTrue(GameHost.logs(AdLog.TAG).contains("listener cannot be null"));
        // Two back-to-back shows without allowNextRequest: the first ends with 162701102 and the
        // second plays.
        VGameAd.getAdService().showAd(2, "coin", 3, 1, "tip", events);
        VGameAd.getAdService().showAd(2, "coin", 3, 1, "tip", events);
        GameHost.idle();
        assertEquals(Arrays.asList("error 162701102", "success 2 coin 3 1 tip"), events.list);

        // Unknown type 3, an empty reward name and a zero amount are each refused with 162701101.
        assertEquals(Collections.singletonList("error 162701101"), show(3, "coin", 3, 1));
        assertEquals(Collections.singletonList("error 162701101"), show(2, "", 3, 1));
        assertEquals(Collections.singletonList("error 162701101"), show(2, "coin", 0, 1));
        // The report's type is null because AdTypes has no entry for 3; the reason joins the code
        // and message with an underscore and appends the bad type.
        assertTrue(GameHost.logs(AdLog.TAG).contains("report show_result type = null name = coin amount = 3 style = 1"
                + " tip = tip success = false reason = 162701101_\u5956\u52b1\u7c7b\u578b\u4e0d\u5408\u6cd5 type = 3"));

        GameHost.setSdkInitSuccess(false);
        assertEquals(Collections.singletonList("error 162701100"), show(2, "coin", 3, 1));
    }

    @Test
    public void missingHostIsReportedByTipsOrAtOnce() throws Exception {
        GameHost.launch(0, false, false);
        // Version 0 and no host: with style 0 the result waits for the dialog's button, then is
        // 162701103.
        assertEquals(Collections.emptyList(), show(2, "coin", 3, 0));
        GameHost.click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList("error 162701103"), events.list);

        // Style 1 gets the same code at once, with no dialog left open.
        assertEquals(Collections.singletonList("error 162701103"), show(2, "coin", 3, 1));
        assertNull(GameHost.dialog());
    }

    @Test
    public void hostPlayCodesOtherThanSuccess() throws Exception {
        GameHost.launch(11700, true, false);
        VAdClient.playCode = -3;
        // Play code -3 becomes 162701104; with style 0 the same result waits behind a dialog.
        assertEquals(Collections.singletonList("error 162701104"), show(2, "coin", 3, 1));
        assertEquals(Collections.emptyList(), show(2, "coin", 3, 0));
        GameHost.click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList("error 162701104"), events.list);

        VAdClient.playCode = 7;
        assertEquals(Collections.singletonList("error 7"), show(2, "coin", 3, 1));
    }

    @Test
    public void stoppedHostIsStartedFromThePrompt() throws Exception {
        // Installed at 11700 but not running: the start prompt opens, and nothing is recorded
        // until a button is clicked.
        GameHost.launch(11700, false, false);
        assertEquals(Collections.emptyList(), show(2, "coin", 3, 1));
        GameHost.click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Collections.singletonList("error 162701105"), events.list);

        assertEquals(Collections.emptyList(), show(2, "coin", 3, 1));
        GameHost.click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList("error 162701105"), events.list);

        // Once the host can start, Start binds it and the ad plays.
        GameHost.startHost();
        assertEquals(Collections.emptyList(), show(2, "coin", 3, 1));
        GameHost.click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList("success 2 coin 3 1 tip"), events.list);
        // null is enough because isBinderAlive reads only the static binder, which stays set after
        // the show.
        assertTrue(KeepAliveHelper.newInstance().isBinderAlive(null));
    }

    @Test
    public void hostWithoutKeepAliveServiceIsAskedToUpdate() throws Exception {
        GameHost.launch(11700, false, false);
        // Makes bindService refuse the keep-alive action, so Start goes to remindUpdateVApp and
        // the show ends with 162701104.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(KeepAliveHelper.ACTION);
        show(2, "coin", 3, 1);
        GameHost.click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList("error 162701104"), events.list);
    }

    @Test
    public void insideTheHostItsVersionDecides() throws Exception {
        GameHost.launch(10800, false, true);
        // Inside the host at 10800, below the 10900 floor, the show is refused.
        assertEquals(Collections.singletonList("error 162701104"), show(2, "coin", 3, 1));

        VAdClient.hostVersionCode = 11000;
        // At 11000 style 4 is still refused while style 1 plays; at 11300 style 4 plays too.
        assertEquals(Collections.singletonList("error 162701104"), show(2, "coin", 3, 4));
        assertEquals(Collections.singletonList("success 2 coin 3 1 tip"), show(2, "coin", 3, 1));
        VAdClient.hostVersionCode = 11300;
        assertEquals(Collections.singletonList("success 2 coin 3 4 tip"), show(2, "coin", 3, 4));
    }

    @Test
    public void initFailuresAreSortedByHostVersionAndCode() throws Exception {
        GameHost.launch(11000, true, false);
        VAdClient.initCode = 9;
        // At 11000 outside the host, init code 9 falls under the 11620 check and ends as
        // 162701104, with no dialog left open.
        assertEquals(Collections.singletonList("error 162701104"), show(2, "coin", 3, 1));
        assertNull(GameHost.dialog());

        VAdClient.hostVersionCode = 11700;
        // At 11700 both version checks pass: code 9 reaches the game as it is, and -2 becomes
        // 162701105.
        assertEquals(Collections.singletonList("error 9"), show(2, "coin", 3, 1));
        VAdClient.initCode = -2;
        assertEquals(Collections.singletonList("error 162701105"), show(2, "coin", 3, 1));

        GameHost.launch(11000, false, true);
        VAdClient.initCode = 9;
        // Inside the host the 11620 check is skipped, so at 11000 code 9 reaches the game.
        assertEquals(Collections.singletonList("error 9"), show(2, "coin", 3, 1));
    }

    @Test
    public void preloadReachesTheHostOnlyOnceItsAdLayerIsInitialised() throws Exception {
        AppActivity activity = GameHost.launch(11700, true, false);
        // Cleared first so that only this test's preloads are counted.
        VAdManager.getInstance().preloadedTypes.clear();
        VGameAd.getAdService().preLoadAd(2);
        GameHost.idle();
        assertTrue(VAdManager.getInstance().preloadedTypes.isEmpty());
        // Before VAdClient's init is done, the preload is dropped with a log line.
        assertTrue(GameHost.logs(AdLog.TAG).contains("2 preLoadAd fail ,SDK not init success"));

        VAdClient.initSuccess = true;
        VGameAd.getAdService().preLoadAd(2);
        GameHost.idle();
        // After init the type reaches the host together with the tracked activity, the one launch
        // returned.
        assertEquals(Collections.singletonList(2), VAdManager.getInstance().preloadedTypes);
        assertSame(activity, VAdManager.getInstance().preloadActivity);
    }
}
