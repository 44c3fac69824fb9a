/*
 * Binds the host's keep-alive service by action and package, while KeepAliveConnection writes the
 * latest binder into a static field that isBinderAlive reads. All instances share that field, so
 * newInstance is cheap and any instance sees a binder bound through another.
 */
package com.ss.union.game.sdk.v.core.keepalive;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Holds the binder of the host's keep-alive service. A live binder means the host is running.
 */
public class KeepAliveHelper {
    public static final String ACTION = "com.playgame.havefun.KEEP_ALIVE";

    static IBinder binder;

    public static KeepAliveHelper newInstance() {
        return new KeepAliveHelper();
    }

    public boolean isBinderAlive(Context context) {
        // A stored binder whose remote process has died answers false.
        return binder != null && binder.isBinderAlive();
    }

    /**
     * Binds the keep-alive service; BIND_AUTO_CREATE in flags starts the host. The connection, when
     * not null, hears of the result after the binder is kept. False when the host has no such
     * service.
     */
    public boolean bind(Context context, int flags, ServiceConnection connection) {
        Intent intent = new Intent(ACTION).setPackage("com.playgame.havefun");
        return context.bindService(intent, new KeepAliveConnection(connection), flags);
    }
}
