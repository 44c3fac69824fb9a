/*
 * Stores the application context rather than the one passed in, for the static helpers; getContext
 * returns null until init runs.
 */
package com.ss.union.game.sdk.common.utils;

import android.content.Context;

/**
 * Keeps the application context that the SDK's init hands in.
 */
public class ContextHolder {
    private static Context context;

    public static void init(Context context) {
        ContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
