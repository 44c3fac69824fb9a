/*
 * Writes debug-level logs under the single tag the tests read back.
 */
package com.ss.union.game.sdk.v.ad.util;

import android.util.Log;

public class AdLog {
    public static final String TAG = "VGameAd";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
