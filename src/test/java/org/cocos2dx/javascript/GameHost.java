/*
 * Sets up the host app around a Robolectric run and reads results back. launch first resets
 * VAdClient's static answers, because they outlive a single test. It then installs the host
 * package when a version is given, makes its keep-alive service bindable, optionally shares the
 * test's uid with the host, and builds AppActivity. The other helpers write private static fields
 * by reflection, run main-looper work, collect bridge logs and work the dialog that is showing.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Process;

import com.ss.union.game.sdk.v.ad.bean.BannerAdResult;
import com.ss.union.game.sdk.v.ad.callback.IAdListener;
import com.ss.union.game.sdk.v.ad.callback.IBannerListener;
import com.ss.union.game.sdk.v.ad.callback.ISplashListener;
import com.ss.union.game.sdk.v.core.VGameCore;
import com.ss.union.game.sdk.v.core.keepalive.KeepAliveHelper;
import com.ss.union.game.sdk.vgame.ad.service.AdService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import vapp.ad.client.api.VAdClient;

/**
 * Plays the host app for the start and the tests (its package and version, its keep-alive
 * service, the game's uid, the stand-in client's answers), launches the game and reads what
 * came out.
 */
public class GameHost {
    /**
     * One package name serves for the install, the keep-alive component and the shared uid, so all
     * three describe the same app.
     */
    public static final String HOST = "com.playgame.havefun";

    /** versionCode 0: the host is not installed. */
    public static AppActivity launch(int versionCode, boolean running, boolean virtual) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // These are set before the activity is built, so anything its start-up reads from
        // VAdClient sees this run's values rather than those a previous test left.
        VAdClient.hostVersionCode = versionCode;
        VAdClient.initSuccess = false;
        VAdClient.initCode = 0;
        VAdClient.playCode = 200;
        // A version of 0 or below installs nothing, so the package manager does not find the host.
        if (versionCode > 0) {
            PackageInfo info = new PackageInfo();
            info.packageName = HOST;
            info.setLongVersionCode(versionCode);
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        if (running) {
            startHost();
        }
        if (virtual) {
            // getPackagesForUid for this process then returns both the game and the host.
            shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName(), HOST);
        }
        // The first request of a test is not held back by a request time left by an earlier test.
        allowNextRequest();
        // setup() drives the activity through create, start, postCreate, resume and visible before
        // returning it.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** From now on the keep-alive service answers with a live binder. */
    public static void startHost() {
        // Only a bindService aimed at exactly this component, which uses KeepAliveHelper.ACTION as
        // its class name, connects and gets the Binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(HOST, KeepAliveHelper.ACTION), new Binder());
    }

    /** AdService takes one request a second: this lets the next one in at once. */
    public static void allowNextRequest() throws Exception {
        set(AdService.class, "lastRequestTime", AdService.getInstance(), 0L);
    }

    /**
     * The field is static, so the reflective set below passes a null target.
     */
    public static void setSdkInitSuccess(boolean success) throws Exception {
        set(VGameCore.class, "sdkInitSuccess", null, success);
    }

    /**
     * getDeclaredField sees only fields declared on type itself and throws NoSuchFieldException
     * when the name is missing. setAccessible lets private fields be written.
     */
    private static void set(Class<?> type, String name, Object target, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Runs every task already due on the main looper, including work that the runOnGLThread stub
     * posts there.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The dialog that shows now, or null. */
    public static Dialog dialog() {
        // getLatestDialog can return a dialog that has already been dismissed, hence the isShowing
        // check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * button is one of DialogInterface's BUTTON_ constants. With no dialog showing this throws
     * NullPointerException, and with a non-alert dialog it throws ClassCastException. Idling
     * afterwards runs the work the click posts.
     */
    public static void click(int button) {
        ((AlertDialog) dialog()).getButton(button).performClick();
        idle();
    }

    /** Records what a listener heard, one line an event. */
    public static class Events implements IAdListener, IBannerListener, ISplashListener {
        public final List<String> list = new ArrayList<>();

        @Override
        public void onError(int code, String msg) {
            // Only the code is kept; the message is dropped.
            list.add("error " + code);
        }

        @Override
        public void onSuccess(int adType, String rewardName, int amount, int adStyle, String rewardTip) {
            list.add("success " + adType + " " + rewardName + " " + amount + " " + adStyle + " " + rewardTip);
        }

        @Override
        public void onAdClicked() {
            list.add("clicked");
        }

        @Override
        public void onAdClosed() {
            list.add("closed");
        }

        @Override
        public void onAdShow(BannerAdResult result) {
            // The banner variant adds location and requestId, which tells it apart from the plain
            // "shown" that a splash gives.
            list.add("shown " + result.location + " " + result.requestId);
        }

        @Override
        public void onAdShow() {
            list.add("shown");
        }

        @Override
        public void onAdShowFail(int code, String message) {
            list.add("fail " + code + " " + message);
        }
    }
}
