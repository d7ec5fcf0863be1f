/*
 * Keeps two company-name text fields in two-way sync with the LiveData fields of a
 * CreateViewModel, and passes the create button's click to that model. Setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of the bits, clears them under the lock, and updates only the views whose bits are set.
 * Bits 0x1 and 0x2 mean the companyName or nCompanyName LiveData changed, 0x4 means a new model
 * was set, and 0x8 means everything is stale.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyteria.bmark.BR;
import com.cyteria.bmark.R;
import com.cyteria.bmark.generated.callback.OnClickListener;
import com.cyteria.bmark.ui.company.create.CreateViewModel;

public class ActivityCreateCompanyBindingImpl extends ActivityCreateCompanyBinding implements OnClickListener.Listener {
    /**
     * Five binding slots: the root is slot 0, the two EditTexts and the button are slots 1 to 3,
     * and the included layout_title binding is slot 4.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);

    static {
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {4}, new int[] {R.layout.layout_title});
    }

    /**
     * Runs when the companyName field's text changes and copies that text into mVm.companyName. If
     * no model is set, the typed text is not stored anywhere.
     */
    private final InverseBindingListener companyNameAttrChanged = () -> {
        CreateViewModel vm = mVm;
        if (vm != null) {
            vm.companyName.setValue(TextViewBindingAdapter.getTextString(companyName));
        }
    };
    private final InverseBindingListener nCompanyNameAttrChanged = () -> {
        CreateViewModel vm = mVm;
        if (vm != null) {
            vm.nCompanyName.setValue(TextViewBindingAdapter.getTextString(nCompanyName));
        }
    };
    private final View.OnClickListener mCallback1 = new OnClickListener(this, 1);
    /**
     * All bits start set, but the constructor's invalidateAll call replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ActivityCreateCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData registrations made in
        // executeBindings.
        super(bindingComponent, root, 2, (Button) bindings[3], (EditText) bindings[1], (EditText) bindings[2], (LayoutTitleBinding) bindings[4]);
        ((View) bindings[0]).setTag(null);
        companyName.setTag(null);
        nCompanyName.setTag(null);
        btnCreateCompany.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because every mask that executeBindings tests (0xd,
            // 0xe and 0x8) contains 0x8.
            mDirtyFlags = 0x8L;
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
        setVm((CreateViewModel) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable CreateViewModel vm) {
        mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        // Only the two LiveData slots are tracked, and only whole-object changes. For example,
        // localFieldId 1 sets bit 0x2, so the next pass refreshes nCompanyName alone.
        if (localFieldId >= 2 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateViewModel vm = mVm;
        // The mask 0xd is 0x1 | 0x4 | 0x8. Re-registering slot 0 moves observation to the current
        // model's LiveData, or drops it when mVm is null.
        if ((dirtyFlags & 0xdL) != 0) {
            updateLiveDataRegistration(0, vm != null ? vm.companyName : null);
            TextViewBindingAdapter.setText(companyName, vm != null ? vm.companyName.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateLiveDataRegistration(1, vm != null ? vm.nCompanyName : null);
            TextViewBindingAdapter.setText(nCompanyName, vm != null ? vm.nCompanyName.getValue() : null);
        }
        // The listener and text watchers are installed only on a full invalidate. They read mVm
        // when they fire, so a model change does not require reinstalling them.
        if ((dirtyFlags & 0x8L) != 0) {
            btnCreateCompany.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(companyName, null, null, null, companyNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(nCompanyName, null, null, null, nCompanyNameAttrChanged);
        }
        executeBindingsOn(title);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CreateViewModel vm = mVm;
        // Clicks that arrive before a model is set are ignored. sourceId 1 is the id that
        // mCallback1 was built with.
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.createCompany();
                break;
        }
    }
}
