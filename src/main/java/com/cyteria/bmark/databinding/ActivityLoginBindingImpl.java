/*
 * Binds a layout with a single button found by id and nothing observed, so a binding pass only
 * clears mDirtyFlags.
 */
package com.cyteria.bmark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import com.cyteria.bmark.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    /**
     * There are no includes, so mapBindings fills the slots from ids alone: the root goes in slot
     * 0 and btn_login in slot 1, out of two slots.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_login, 1);
    }
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag used, and it marks that a pass is pending.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        // With no contained binding, only this binding's own flags can be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        // Nothing here is bound to data, so the pass only has the flags to reset.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
