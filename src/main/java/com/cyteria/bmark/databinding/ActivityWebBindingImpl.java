/*
 * Binds the web layout. A single tree walk maps six views by id to binding indices 1 to 6; the
 * constructor hands them to the parent and schedules one rebind. No variables or observed fields
 * exist, so setVariable and onFieldChange always return false, and executeBindings only clears the
 * dirty flag.
 */
package com.cyteria.bmark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyteria.bmark.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class ActivityWebBindingImpl extends ActivityWebBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 6 must match the casts in the constructor. Changing one without the
        // matching cast puts the wrong view in a field or throws ClassCastException.
        sViewsWithIds.put(R.id.btn_refresh, 1);
        sViewsWithIds.put(R.id.fm, 2);
        sViewsWithIds.put(R.id.ll_no_net, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.tv_loading, 5);
        sViewsWithIds.put(R.id.webview, 6);
    }

    private long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root plus the six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[5], (BridgeWebView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
