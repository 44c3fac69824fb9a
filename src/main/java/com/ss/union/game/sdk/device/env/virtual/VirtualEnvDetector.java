/*
 * Scans the package names the PackageManager lists for this process's uid and answers true on the
 * first one equal to the host package. A null list or no match gives false, and ContextHolder must
 * be initialised first.
 */
package com.ss.union.game.sdk.device.env.virtual;

import android.os.Process;

import com.ss.union.game.sdk.common.utils.ContextHolder;

public class VirtualEnvDetector {
    /**
     * Inside the host framework the game's uid is shared with the host, so the host's package is
     * among the packages of this process's uid.
     */
    public static boolean isRunningInVirtual() {
        String[] packages = ContextHolder.getContext().getPackageManager().getPackagesForUid(Process.myUid());
        if (packages != null) {
            for (String name : packages) {
                if ("com.playgame.havefun".equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }
}
