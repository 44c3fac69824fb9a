/*
 * Passed, wrapped by KeepAliveConnection, to the bind the start prompt makes, so the binder is
 * already stored when onServiceConnected runs. It then reports startVSuccess if that binder is
 * alive and close otherwise; a later disconnect is not passed on.
 */
package com.ss.union.game.sdk.v.core.keepalive.fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ss.union.game.sdk.common.utils.ContextHolder;
import com.ss.union.game.sdk.v.core.keepalive.KeepAliveHelper;

/**
 * Hears whether the start prompt's bind left a live binder.
 */
class StartVConnection implements ServiceConnection {
    final TryStartVFragment.OnItemClick listener;

    StartVConnection(TryStartVFragment.OnItemClick listener) {
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (KeepAliveHelper.newInstance().isBinderAlive(ContextHolder.getContext())) {
            listener.startVSuccess();
        } else {
            listener.close();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
