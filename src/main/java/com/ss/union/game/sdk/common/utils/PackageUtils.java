/*
 * Asks the PackageManager of the held application context for a package's info with no flags, and
 * turns the not-found exception into false; ContextHolder.init must have run first.
 */
package com.ss.union.game.sdk.common.utils;

import android.content.pm.PackageManager;

public class PackageUtils {
    /**
     * True when the PackageManager knows the package.
     */
    public static boolean isInstalled(String packageName) {
        try {
            ContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
