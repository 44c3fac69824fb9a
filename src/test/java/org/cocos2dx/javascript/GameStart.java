/*
 * Manual run that launches the game with the host state taken from system properties and requests
 * a reward video the way its JavaScript does. It asserts nothing. It prints what JavaScript
 * received, plus the message and visible buttons of any alert dialog that is showing.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.Button;

import org.cocos2dx.javascript.channels_mmy.ads.RewardVideoActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game and asks for a reward video as its JavaScript does. The host app is played as
 * -Dhost.version (0: not installed), -Dhost.running and -Dvirtual say; -DadStyle goes to showVAd.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() throws Exception {
        // All Log output is echoed to standard output as it happens, not only the summary printed
        // below.
        ShadowLog.stream = System.out;
        // Defaults: version 11700 when absent or unparseable, running true, virtual false, because
        // Boolean.getBoolean is false when the property is missing.
        GameHost.launch(Integer.getInteger("host.version", 11700), Boolean.parseBoolean(System.getProperty("host.running", "true")),
                Boolean.getBoolean("virtual"));
        RewardVideoActivity.rewardTip = "\u5956\u52b1";
        RewardVideoActivity.showVAd(Integer.getInteger("adStyle", 1));
        GameHost.idle();
        System.out.println("JavaScript received: " + GameHost.logs(Cocos2dxJavascriptJavaBridge.TAG));
        Dialog dialog = GameHost.dialog();
        if (dialog instanceof AlertDialog) {
            System.out.println("Dialog: " + shadowOf((AlertDialog) dialog).getMessage());
            // BUTTON_NEUTRAL is -3 and BUTTON_POSITIVE is -1, so the loop visits neutral, negative
            // and positive.
            for (int which = AlertDialog.BUTTON_NEUTRAL; which <= AlertDialog.BUTTON_POSITIVE; which++) {
                Button button = ((AlertDialog) dialog).getButton(which);
                // AlertDialog hides buttons that were given no text, so only buttons that were set
                // are printed.
                if (button.getVisibility() == Button.VISIBLE) {
                    System.out.println("Button: " + button.getText());
                }
            }
        }
    }
}
