package vapp.ad.client.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host app's ad manager (the host app is not here): preload keeps what it was
 * asked, for a test to read.
 */
public class VAdManager {
    private static final VAdManager INSTANCE = new VAdManager();

    public final List<Integer> preloadedTypes = new ArrayList<>();
    public Activity preloadActivity;

    public static VAdManager getInstance() {
        return INSTANCE;
    }

    public void preload(Activity activity, int adType) {
        preloadActivity = activity;
        preloadedTypes.add(adType);
    }

    public interface InitCallback {
        void onResult(int code, String msg);
    }

    public interface PlayCallback {
        void onResult(int code, String message);
    }
}
