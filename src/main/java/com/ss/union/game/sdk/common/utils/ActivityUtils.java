/*
 * Keeps a static reference to the activity most recently resumed, updated by lifecycle callbacks
 * once an instance is registered with the application. Dialogs, fragments and host ad calls read
 * it through getCurrentActivity, and only resume and destroy change it.
 */
package com.ss.union.game.sdk.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks the activity in front. The SDK's init registers an instance with the application.
 */
public class ActivityUtils implements Application.ActivityLifecycleCallbacks {
    private static Activity currentActivity;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Identity check: if B resumes before A is destroyed, A's destroy leaves B tracked.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
