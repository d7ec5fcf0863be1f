package com.cyteria.lib_core.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: at once when already there, otherwise posted to it.
 */
public class HandlerUtil {
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
