/*
 * Maps ad type numbers to the names used in reports; SparseArray.get gives null for any other
 * number, such as 3.
 */
package com.ss.union.game.sdk.v.ad.consts;

import android.util.SparseArray;

/**
 * The ad types in use, by the number the game asks with: 2 the reward video, 4 the banner.
 */
public class AdTypes {
    public static final SparseArray<String> NAMES = new SparseArray<>();

    static {
        NAMES.put(2, "reward_video");
        NAMES.put(4, "banner");
    }
}
