/*
 * Formats each report as one debug log line under AdLog's tag. The tests match these exact
 * strings, so changing the wording, spacing or field order breaks them.
 */
package com.ss.union.game.sdk.v.ad.report;

import com.ss.union.game.sdk.v.ad.util.AdLog;

/**
 * There is no analytics server: each event goes out with its values through AdLog.
 */
public class AdReporter {
    public static void reportShowRequest() {
        AdLog.log("report show_request");
    }

    public static void reportShowResult(String type, String name, int amount, int style, String tip, boolean success, String reason) {
        AdLog.log("report show_result type = " + type + " name = " + name + " amount = " + amount + " style = " + style
                + " tip = " + tip + " success = " + success + " reason = " + reason);
    }
}
