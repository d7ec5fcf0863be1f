package com.cyteria.bmark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.bmark.R;

public class ViewMySignBindingImpl extends ViewMySignBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goto_sign, 6);
        sViewsWithIds.put(R.id.ly_sign_data, 7);
        sViewsWithIds.put(R.id.tv_sign_date, 8);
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
    // General
    private long mDirtyFlags = -1L;

    public ViewMySignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewMySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.cyteria.bmark.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDaysOfAttendance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDaysOnDuty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAbsenceFromDuty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLeaveEarly((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDaysOfAttendance(androidx.lifecycle.MutableLiveData<java.lang.String> VmDaysOfAttendance, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDaysOnDuty(androidx.lifecycle.MutableLiveData<java.lang.String> VmDaysOnDuty, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAbsenceFromDuty(androidx.lifecycle.MutableLiveData<java.lang.String> VmAbsenceFromDuty, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLate(androidx.lifecycle.MutableLiveData<java.lang.String> VmLate, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeaveEarly(androidx.lifecycle.MutableLiveData<java.lang.String> VmLeaveEarly, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        java.lang.String vmDaysOfAttendanceGetValue = null;
        java.lang.String vmDaysOnDutyGetValue = null;
        java.lang.String vmAbsenceFromDutyGetValue = null;
        java.lang.String vmLateGetValue = null;
        java.lang.String vmLeaveEarlyGetValue = null;
        com.cyteria.bmark.ui.main.work.WorkViewModel vm = mVm;

        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmDaysOfAttendance = null;
                if (vm != null) {
                    // read vm.daysOfAttendance
                    vmDaysOfAttendance = vm.daysOfAttendance;
                }
                updateLiveDataRegistration(0, vmDaysOfAttendance);

                if (vmDaysOfAttendance != null) {
                    // read vm.daysOfAttendance.getValue()
                    vmDaysOfAttendanceGetValue = vmDaysOfAttendance.getValue();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmDaysOnDuty = null;
                if (vm != null) {
                    // read vm.daysOnDuty
                    vmDaysOnDuty = vm.daysOnDuty;
                }
                updateLiveDataRegistration(1, vmDaysOnDuty);

                if (vmDaysOnDuty != null) {
                    // read vm.daysOnDuty.getValue()
                    vmDaysOnDutyGetValue = vmDaysOnDuty.getValue();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmAbsenceFromDuty = null;
                if (vm != null) {
                    // read vm.absenceFromDuty
                    vmAbsenceFromDuty = vm.absenceFromDuty;
                }
                updateLiveDataRegistration(2, vmAbsenceFromDuty);

                if (vmAbsenceFromDuty != null) {
                    // read vm.absenceFromDuty.getValue()
                    vmAbsenceFromDutyGetValue = vmAbsenceFromDuty.getValue();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmLate = null;
                if (vm != null) {
                    // read vm.late
                    vmLate = vm.late;
                }
                updateLiveDataRegistration(3, vmLate);

                if (vmLate != null) {
                    // read vm.late.getValue()
                    vmLateGetValue = vmLate.getValue();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmLeaveEarly = null;
                if (vm != null) {
                    // read vm.leaveEarly
                    vmLeaveEarly = vm.leaveEarly;
                }
                updateLiveDataRegistration(4, vmLeaveEarly);

                if (vmLeaveEarly != null) {
                    // read vm.leaveEarly.getValue()
                    vmLeaveEarlyGetValue = vmLeaveEarly.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDaysOfAttendanceGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDaysOnDutyGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAbsenceFromDutyGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmLateGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLeaveEarlyGetValue);
        }
    }
}
