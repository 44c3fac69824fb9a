/*
 * Connect and disconnect first update KeepAliveHelper's static binder, then forward to the wrapped
 * connection when one was given. Storing the binder first lets a wrapped listener such as
 * StartVConnection test isBinderAlive inside its own callback.
 */
package com.ss.union.game.sdk.v.core.keepalive;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class KeepAliveConnection implements ServiceConnection {
    final ServiceConnection next;

    KeepAliveConnection(ServiceConnection next) {
        this.next = next;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        KeepAliveHelper.binder = service;
        if (next != null) {
            next.onServiceConnected(name, service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        KeepAliveHelper.binder = null;
        if (next != null) {
            next.onServiceDisconnected(name);
        }
    }
}
