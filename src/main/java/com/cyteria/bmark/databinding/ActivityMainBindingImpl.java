/*
 * Binds a layout of five views found by id, with no variables, observed fields or includes.
 * Binding passes do nothing beyond clearing mDirtyFlags.
 */
package com.cyteria.bmark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import com.cyteria.bmark.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 follow this registration order, after the root at slot 0, which gives the
        // six slots passed to mapBindings.
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.rg_tab, 2);
        sViewsWithIds.put(R.id.rb_work, 3);
        sViewsWithIds.put(R.id.rb_app, 4);
        sViewsWithIds.put(R.id.rb_mine, 5);
    }
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 4 goes to
        // rbApp, 5 to rbMine, 3 to rbWork and 2 to rgTab.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[3], (RadioGroup) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        // No contained bindings exist, so only this binding's own flags can be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
