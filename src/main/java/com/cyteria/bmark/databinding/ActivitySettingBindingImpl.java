/*
 * Routes a button click to the SettingViewModel held in mVm and keeps the included title bound.
 * Bit 0x1 marks a new model and 0x2 a full refresh. executeBindings takes a snapshot of these bits
 * and clears them under the lock, attaches the click listener only on a full refresh, then rebinds
 * the title.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cyteria.bmark.BR;
import com.cyteria.bmark.R;
import com.cyteria.bmark.generated.callback.OnClickListener;
import com.cyteria.bmark.ui.main.mine.setting.SettingViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);

    static {
        // Slot 2 holds the title include and slot 1 the button, beside the root at slot 0.
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {2}, new int[] {R.layout.layout_title});
    }

    /**
     * Built with source id 1, which _internalCallbackOnClick uses to choose the action.
     */
    private final View.OnClickListener mCallback1 = new OnClickListener(this, 1);
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (LayoutTitleBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        btnLogout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending 0x1 bit. That bit is never tested, so nothing is
            // lost.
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
        if (BR.vm != variableId) {
            return false;
        }
        setVm((SettingViewModel) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable SettingViewModel vm) {
        mVm = vm;
        synchronized (this) {
            // Bit 0x1 records the model change, but no view update depends on it. The click path
            // reads mVm directly.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on full refreshes. _internalCallbackOnClick looks up mVm
        // each time it runs, so a model change needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            btnLogout.setOnClickListener(mCallback1);
        }
        executeBindingsOn(title);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SettingViewModel vm = mVm;
        // A click before any model is set does nothing. Otherwise source id 1 calls logout on the
        // current model.
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.logout();
                break;
        }
    }
}
