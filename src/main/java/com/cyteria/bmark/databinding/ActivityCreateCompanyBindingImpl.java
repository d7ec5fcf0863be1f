package com.cyteria.bmark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.cyteria.bmark.R;

public class ActivityCreateCompanyBindingImpl extends ActivityCreateCompanyBinding implements com.cyteria.bmark.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {4}, new int[] {R.layout.layout_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private InverseBindingListener companyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.companyName.getValue()
            //         is vm.companyName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyName);
            com.cyteria.bmark.ui.company.create.CreateViewModel vm = mVm;
            if (vm != null && vm.companyName != null) {
                vm.companyName.setValue(callbackArg_0);
            }
        }
    };
    private InverseBindingListener nCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.nCompanyName.getValue()
            //         is vm.nCompanyName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nCompanyName);
            com.cyteria.bmark.ui.company.create.CreateViewModel vm = mVm;
            if (vm != null && vm.nCompanyName != null) {
                vm.nCompanyName.setValue(callbackArg_0);
            }
        }
    };
    // CALLBACKS
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // General
    private long mDirtyFlags = -1L;

    public ActivityCreateCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (LayoutTitleBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.companyName.setTag(null);
        this.nCompanyName.setTag(null);
        this.btnCreateCompany.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyteria.bmark.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.cyteria.bmark.BR.vm == variableId) {
            setVm((com.cyteria.bmark.ui.company.create.CreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyteria.bmark.ui.company.create.CreateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.cyteria.bmark.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCompanyName, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmNCompanyName, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCompanyNameGetValue = null;
        java.lang.String vmNCompanyNameGetValue = null;
        com.cyteria.bmark.ui.company.create.CreateViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCompanyName = null;
                if (vm != null) {
                    // read vm.companyName
                    vmCompanyName = vm.companyName;
                }
                updateLiveDataRegistration(0, vmCompanyName);

                if (vmCompanyName != null) {
                    // read vm.companyName.getValue()
                    vmCompanyNameGetValue = vmCompanyName.getValue();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmNCompanyName = null;
                if (vm != null) {
                    // read vm.nCompanyName
                    vmNCompanyName = vm.nCompanyName;
                }
                updateLiveDataRegistration(1, vmNCompanyName);

                if (vmNCompanyName != null) {
                    // read vm.nCompanyName.getValue()
                    vmNCompanyNameGetValue = vmNCompanyName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnCreateCompany.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nCompanyNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, vmCompanyNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nCompanyName, vmNCompanyNameGetValue);
        }
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.cyteria.bmark.ui.company.create.CreateViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                vm.createCompany();
                break;
            }
        }
    }
}
