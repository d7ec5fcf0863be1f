package com.cyteria.bmark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.bmark.R;

public class ViewMyReportBindingImpl extends ViewMyReportBinding implements com.cyteria.bmark.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_data, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // CALLBACKS
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // General
    private long mDirtyFlags = -1L;

    public ViewMyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewMyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyteria.bmark.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.cyteria.bmark.BR.vm == variableId) {
            setVm((com.cyteria.bmark.ui.main.work.WorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyteria.bmark.ui.main.work.WorkViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.cyteria.bmark.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubmittedCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmScanedCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCommentCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmZanCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubmittedCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmSubmittedCount, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScanedCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmScanedCount, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmCommentCount, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZanCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmZanCount, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String vmSubmittedCountGetValue = null;
        java.lang.String vmScanedCountGetValue = null;
        java.lang.String vmCommentCountGetValue = null;
        java.lang.String vmZanCountGetValue = null;
        com.cyteria.bmark.ui.main.work.WorkViewModel vm = mVm;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmSubmittedCount = null;
                if (vm != null) {
                    // read vm.submittedCount
                    vmSubmittedCount = vm.submittedCount;
                }
                updateLiveDataRegistration(0, vmSubmittedCount);

                if (vmSubmittedCount != null) {
                    // read vm.submittedCount.getValue()
                    vmSubmittedCountGetValue = vmSubmittedCount.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmScanedCount = null;
                if (vm != null) {
                    // read vm.scanedCount
                    vmScanedCount = vm.scanedCount;
                }
                updateLiveDataRegistration(1, vmScanedCount);

                if (vmScanedCount != null) {
                    // read vm.scanedCount.getValue()
                    vmScanedCountGetValue = vmScanedCount.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCommentCount = null;
                if (vm != null) {
                    // read vm.commentCount
                    vmCommentCount = vm.commentCount;
                }
                updateLiveDataRegistration(2, vmCommentCount);

                if (vmCommentCount != null) {
                    // read vm.commentCount.getValue()
                    vmCommentCountGetValue = vmCommentCount.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmZanCount = null;
                if (vm != null) {
                    // read vm.zanCount
                    vmZanCount = vm.zanCount;
                }
                updateLiveDataRegistration(3, vmZanCount);

                if (vmZanCount != null) {
                    // read vm.zanCount.getValue()
                    vmZanCountGetValue = vmZanCount.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSubmittedCountGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmScanedCountGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCommentCountGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmZanCountGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.cyteria.bmark.ui.main.work.WorkViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                vm.clickReport();
                break;
            }
        }
    }
}
