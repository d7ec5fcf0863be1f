package com.cyteria.lib_core.util;

import android.content.Context;

/**
 * Screen size and pixel/dp conversion.
 */
public class DensityUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
