/*
 * Initialises the SDK in onCreate after super, so the lifecycle callbacks are registered before
 * this activity resumes and its own resume is already tracked.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.ss.union.game.sdk.v.core.VGameCore;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's launcher activity. It keeps itself for the ad callbacks and initialises the SDK.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity _activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _activity = this;
        VGameCore.init(this);
    }
}
