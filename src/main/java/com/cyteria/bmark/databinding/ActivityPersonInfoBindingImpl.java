/*
 * Binds nine views found by id plus an included title, and holds a PersonInfoViewModel set through
 * setVm or setVariable. Setting the model sets bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2 and also invalidates the title. executeBindings reads neither the flags nor mVm and
 * only rebinds the title, so no view here takes data from the model.
 */
package com.cyteria.bmark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cyteria.bmark.BR;
import com.cyteria.bmark.R;
import com.cyteria.bmark.ui.main.mine.personinfo.PersonInfoViewModel;
import com.cyteria.bmark.weight.CircleImageView;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title include takes slot 10 and the id-mapped views take slots 1 to 9, so with the
        // root at slot 0 the array has eleven slots.
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {10}, new int[] {R.layout.layout_title});
        sViewsWithIds.put(R.id.arraw1, 1);
        sViewsWithIds.put(R.id.arraw2, 2);
        sViewsWithIds.put(R.id.arraw3, 3);
        sViewsWithIds.put(R.id.arraw4, 4);
        sViewsWithIds.put(R.id.company_name, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.photo, 7);
        sViewsWithIds.put(R.id.sex, 8);
        sViewsWithIds.put(R.id.update_pwd, 9);
    }

    private long mDirtyFlags = -1L;

    public ActivityPersonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, which passes title (slot 10) before
        // updatePwd (slot 9).
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (EditText) bindings[5], (EditText) bindings[6], (CircleImageView) bindings[7], (EditText) bindings[8], (LayoutTitleBinding) bindings[10], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment clears any pending 0x1 bit. Any nonzero value still makes
            // hasPendingBindings report work.
            mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return title.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted. Any other id returns false, telling the caller that this binding
        // has no such variable.
        if (BR.vm != variableId) {
            return false;
        }
        setVm((PersonInfoViewModel) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable PersonInfoViewModel vm) {
        // The field is written before the dirty bit is set and the rebind is requested, so the
        // next pass sees the new model.
        mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observed change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared without being used. The pass always just rebinds the title.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
}
