/*
 * Reads the screen width in pixels and converts density-independent pixels to pixels.
 */
package com.cyteria.lib_core.util;

import android.content.Context;

/**
 * Screen size and pixel/dp conversion.
 */
public class DensityUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
