/*
 * Shown non-cancelable on the tracked activity, so only one of its buttons closes it. The positive
 * button binds with BIND_AUTO_CREATE and leaves the outcome, startVSuccess or close, to
 * StartVConnection; if bindService refuses, remindUpdateVApp is reported at once.
 */
package com.ss.union.game.sdk.v.core.keepalive.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ss.union.game.sdk.common.utils.ActivityUtils;
import com.ss.union.game.sdk.common.utils.ContextHolder;
import com.ss.union.game.sdk.v.core.keepalive.KeepAliveHelper;

/**
 * Asks the user to start the host before the ad. Start binds the keep-alive service with
 * BIND_AUTO_CREATE, which starts the host.
 */
public class TryStartVFragment extends DialogFragment implements DialogInterface.OnClickListener {
    OnItemClick listener;

    /**
     * The listener is put on the field before show, because the button clicks read it and nothing
     * else assigns it.
     */
    public static void show(OnItemClick listener) {
        TryStartVFragment fragment = new TryStartVFragment();
        fragment.listener = listener;
        fragment.setCancelable(false);
        fragment.show(ActivityUtils.getCurrentActivity().getFragmentManager(), "TryStartVFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The ad needs the host app running: start it now? Buttons: cancel, start.
        return new AlertDialog.Builder(getActivity())
                .setMessage("\u89c2\u770b\u5e7f\u544a\u9700\u8981\u5148\u542f\u52a8\u6478\u6478\u9c7c\uff0c\u662f\u5426\u542f\u52a8\uff1f")
                .setNegativeButton("\u53d6\u6d88", this)
                .setPositiveButton("\u542f\u52a8", this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button except the positive one counts as a refusal; in the tests a cancel ends the
        // show with 162701105.
        if (which != DialogInterface.BUTTON_POSITIVE) {
            listener.close();
        } else if (!KeepAliveHelper.newInstance().bind(ContextHolder.getContext(), Context.BIND_AUTO_CREATE, new StartVConnection(listener))) {
            // bindService said no, as when the host lacks the keep-alive action; the tests see the
            // show end with 162701104.
            listener.remindUpdateVApp();
        }
    }

    public interface OnItemClick {
        void close();

        void remindUpdateVApp();

        void startVSuccess();
    }
}
