/*
 * Binds a layout made of a text field and a button, both found by id, plus an included title, with
 * no variables or observed fields. Each binding pass only clears mDirtyFlags and rebinds the
 * title.
 */
package com.cyteria.bmark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.cyteria.bmark.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {1}, new int[] {R.layout.layout_title});
        // These ids place the views in slots 2 and 3 of a four-slot array, after the root at slot
        // 0 and the title include at slot 1.
        sViewsWithIds.put(R.id.et_feedback, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }
    private long mDirtyFlags = -1L;

    public ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (EditText) bindings[2], (LayoutTitleBinding) bindings[1]);
        // Only the root's tag is cleared here. The other views are located through sViewsWithIds.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 only marks a pending pass. executeBindings never reads it.
        synchronized (this) { mDirtyFlags = 0x1L; }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return title.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        // The flags are dropped without being read, since no step here depends on which bit is
        // set.
        synchronized (this) { mDirtyFlags = 0; }
        executeBindingsOn(title);
    }
}
