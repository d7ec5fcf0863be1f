/*
 * Turns loading-state updates into a progress dialog: true shows it and false hides it. The dialog
 * is built on first use and reused after that. Owners that are torn down can call dismiss
 * directly, as BaseActivity.onDestroy does.
 */
package com.cyteria.bmark.base;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.lifecycle.Observer;

/**
 * Shows a loading dialog while the observed loading state is true.
 */
class LoadingObserver implements Observer<Boolean> {
    private final Context context;
    private ProgressDialog dialog;

    LoadingObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onChanged(Boolean show) {
        if (show) {
            if (dialog == null) {
                dialog = new ProgressDialog(context);
                dialog.setMessage("加载中...");
            }
            dialog.show();
        } else {
            dismiss();
        }
    }

    void dismiss() {
        // Does nothing when the dialog was never created.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
