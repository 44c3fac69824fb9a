/*
 * Instance wrapper over VAdClient.init; nothing is returned, so callers continue their flow from
 * the callback.
 */
package com.ss.union.game.sdk.v.ad.init;

import android.content.Context;

import vapp.ad.client.api.VAdClient;
import vapp.ad.client.api.VAdManager;

/**
 * Starts the host client's ad init; the callback gets its result, 0 for success.
 */
public class AdInitializer {
    public void init(Context context, VAdManager.InitCallback callback) {
        VAdClient.init(context, callback);
    }
}
