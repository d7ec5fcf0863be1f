/*
 * Concrete binding for the about layout. The constructor maps the view tree into a slot array,
 * passes the slots to the superclass and marks everything dirty. After that, invalidation, the
 * pending check, lifecycle owner and execution also reach the included title binding. The layout
 * has no variables or observed fields.
 */
package com.cyteria.bmark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.cyteria.bmark.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    /**
     * There are three slots: 0 is the root, which includes layout_title at slot 1, and
     * sViewsWithIds puts tv_version at slot 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {1}, new int[] {R.layout.layout_title});
        sViewsWithIds.put(R.id.tv_version, 2);
    }
    /**
     * The -1 start is replaced at once by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LayoutTitleBinding) bindings[1], (TextView) bindings[2]);
        // Clears the root's layout tag; setRootTag then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Clears the flag first; with no expressions of its own, only the title's bindings run.
        synchronized (this) { mDirtyFlags = 0; }
        executeBindingsOn(title);
    }
}
