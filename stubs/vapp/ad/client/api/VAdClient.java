package vapp.ad.client.api;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the host app's ad client (the host app is not here). The host's state is kept in
 * fields that a test or the start sets, and every answer comes from them; what the client was
 * asked is kept for a test to read.
 */
public class VAdClient {
    /** The host's version code, 0 when it is not installed. */
    public static int hostVersionCode;
    /** What init answers, 0 for success. */
    public static int initCode;
    /** What a reward video play answers, 200 when it played. */
    public static int playCode = 200;
    public static String playMessage = "";

    public static boolean initSuccess;
    public static AdRequest lastRequest;
    public static int bannerLocation;
    public static VAdManager.PlayCallback bannerCallback;
    public static VAdManager.PlayCallback splashCallback;

    public static int getHostVersionCode() {
        return hostVersionCode;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void init(Context context, VAdManager.InitCallback callback) {
        initSuccess = initCode == 0;
        callback.onResult(initCode, "init code " + initCode);
    }

    public static void showAd(Activity activity, AdRequest request, VAdManager.PlayCallback callback) {
        lastRequest = request;
        callback.onResult(playCode, playMessage);
    }

    /** The banner's events come later: a test sends them through bannerCallback. */
    public static void showBanner(Activity activity, int location, VAdManager.PlayCallback callback) {
        bannerLocation = location;
        bannerCallback = callback;
    }

    /** The splash's events come later: a test sends them through splashCallback. */
    public static void showSplash(Activity activity, VAdManager.PlayCallback callback) {
        splashCallback = callback;
    }
}
