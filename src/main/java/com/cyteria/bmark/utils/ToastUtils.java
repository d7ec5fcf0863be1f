/*
 * Shows short or long toasts from any thread by posting Toast.makeText to the UI thread through
 * HandlerUtil; every toast uses the application context.
 */
package com.cyteria.bmark.utils;

import android.widget.Toast;

import com.cyteria.bmark.App;
import com.cyteria.lib_core.util.HandlerUtil;

/**
 * Toasts on the application context, shown from any thread.
 */
public class ToastUtils {
    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(int resId) {
        // The string is resolved on the calling thread before the toast is posted.
        show(App.getContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        HandlerUtil.runOnUiThread(() -> Toast.makeText(App.getContext(), msg, duration).show());
    }
}
