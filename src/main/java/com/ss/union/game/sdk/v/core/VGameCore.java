/*
 * Initialises the SDK. The context is stored first because the lifecycle registration and the bind
 * both read it back from ContextHolder, and the success flag is set last.
 */
package com.ss.union.game.sdk.v.core;

import android.app.Application;
import android.content.Context;

import com.ss.union.game.sdk.common.utils.ActivityUtils;
import com.ss.union.game.sdk.common.utils.ContextHolder;
import com.ss.union.game.sdk.v.core.keepalive.KeepAliveHelper;

/**
 * The SDK's init: keeps the context, tracks the activity in front and binds the host's keep-alive
 * service without starting the host.
 */
public class VGameCore {
    /**
     * While false, banner and splash requests fail with 162701100.
     */
    private static boolean sdkInitSuccess;

    public static void init(Context context) {
        ContextHolder.init(context);
        ((Application) ContextHolder.getContext()).registerActivityLifecycleCallbacks(new ActivityUtils());
        KeepAliveHelper.newInstance().bind(ContextHolder.getContext(), 0, null);
        sdkInitSuccess = true;
    }

    public static boolean isSdkInitSuccess() {
        return sdkInitSuccess;
    }
}
