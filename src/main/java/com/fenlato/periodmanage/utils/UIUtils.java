/*
 * Reads the screen size from the context's display metrics, in pixels or in density-independent
 * pixels.
 */
package com.fenlato.periodmanage.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public class UIUtils {

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int px2dip(Context context, int px) {
        // Adding 0.5 before the cast rounds: 301 px at density 2.0 gives 150.5 + 0.5 = 151.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
