/*
 * Queues runnables on a main-looper Handler: they run later on the main thread, whichever thread
 * posts them.
 */
package com.ss.union.game.sdk.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread.
 */
public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
