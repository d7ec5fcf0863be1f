package com.cyteria.bmark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.bmark.R;

public class FragmentWorkBindingImpl extends FragmentWorkBinding implements com.cyteria.bmark.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[] {"view_my_report", "view_my_sign"}, new int[] {12, 13}, new int[] {R.layout.view_my_report, R.layout.view_my_sign});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_play_banner, 14);
        sViewsWithIds.put(R.id.iv_notice, 15);
        sViewsWithIds.put(R.id.iv_sky, 16);
        sViewsWithIds.put(R.id.tv_more, 17);
        sViewsWithIds.put(R.id.tv_notice, 18);
        sViewsWithIds.put(R.id.view_common_app, 19);
        sViewsWithIds.put(R.id.view_task_layout, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView11;
    // CALLBACKS
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // General
    private long mDirtyFlags = -1L;

    public FragmentWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.youth.banner.Banner) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (ViewMyReportBinding) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.cyteria.bmark.weight.VerticalTextview) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (ViewMySignBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        this.ivList.setTag(null);
        this.ivAdd.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDate.setTag(null);
        this.tvWeek.setTag(null);
        this.tvSky.setTag(null);
        this.tvWeather.setTag(null);
        this.tvAddr.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyteria.bmark.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cyteria.bmark.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.cyteria.bmark.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.cyteria.bmark.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.cyteria.bmark.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        lyMyReport.invalidateAll();
        viewMySign.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyMyReport.hasPendingBindings()) {
            return true;
        }
        if (viewMySign.hasPendingBindings()) {
            return true;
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
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.cyteria.bmark.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyMyReport.setLifecycleOwner(lifecycleOwner);
        viewMySign.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProjectname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmProcess((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDateStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmWeek((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSky((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTem((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProjectname(androidx.lifecycle.MutableLiveData<java.lang.String> VmProjectname, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProcess(androidx.lifecycle.MutableLiveData<java.lang.String> VmProcess, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateStr, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeek(androidx.lifecycle.MutableLiveData<java.lang.String> VmWeek, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSky(androidx.lifecycle.MutableLiveData<java.lang.String> VmSky, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTem(androidx.lifecycle.MutableLiveData<java.lang.String> VmTem, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCity(androidx.lifecycle.MutableLiveData<java.lang.String> VmCity, int fieldId) {
        if (fieldId == com.cyteria.bmark.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        java.lang.String vmProjectnameGetValue = null;
        java.lang.String vmProcessGetValue = null;
        java.lang.String vmDateStrGetValue = null;
        java.lang.String vmWeekGetValue = null;
        java.lang.String vmSkyGetValue = null;
        java.lang.String vmTemGetValue = null;
        java.lang.String vmCityGetValue = null;
        com.cyteria.bmark.ui.main.work.WorkViewModel vm = mVm;

        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmProjectname = null;
                if (vm != null) {
                    // read vm.projectname
                    vmProjectname = vm.projectname;
                }
                updateLiveDataRegistration(0, vmProjectname);

                if (vmProjectname != null) {
                    // read vm.projectname.getValue()
                    vmProjectnameGetValue = vmProjectname.getValue();
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmProcess = null;
                if (vm != null) {
                    // read vm.process
                    vmProcess = vm.process;
                }
                updateLiveDataRegistration(1, vmProcess);

                if (vmProcess != null) {
                    // read vm.process.getValue()
                    vmProcessGetValue = vmProcess.getValue();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmDateStr = null;
                if (vm != null) {
                    // read vm.dateStr
                    vmDateStr = vm.dateStr;
                }
                updateLiveDataRegistration(2, vmDateStr);

                if (vmDateStr != null) {
                    // read vm.dateStr.getValue()
                    vmDateStrGetValue = vmDateStr.getValue();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmWeek = null;
                if (vm != null) {
                    // read vm.week
                    vmWeek = vm.week;
                }
                updateLiveDataRegistration(3, vmWeek);

                if (vmWeek != null) {
                    // read vm.week.getValue()
                    vmWeekGetValue = vmWeek.getValue();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmSky = null;
                if (vm != null) {
                    // read vm.sky
                    vmSky = vm.sky;
                }
                updateLiveDataRegistration(4, vmSky);

                if (vmSky != null) {
                    // read vm.sky.getValue()
                    vmSkyGetValue = vmSky.getValue();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmTem = null;
                if (vm != null) {
                    // read vm.tem
                    vmTem = vm.tem;
                }
                updateLiveDataRegistration(5, vmTem);

                if (vmTem != null) {
                    // read vm.tem.getValue()
                    vmTemGetValue = vmTem.getValue();
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCity = null;
                if (vm != null) {
                    // read vm.city
                    vmCity = vm.city;
                }
                updateLiveDataRegistration(6, vmCity);

                if (vmCity != null) {
                    // read vm.city.getValue()
                    vmCityGetValue = vmCity.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.tvTitle.setOnClickListener(mCallback1);
            this.ivList.setOnClickListener(mCallback2);
            this.ivAdd.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView11.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmProjectnameGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmProcessGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmDateStrGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, vmWeekGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSky, vmSkyGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeather, vmTemGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddr, vmCityGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.lyMyReport.setVm(vm);
            this.viewMySign.setVm(vm);
        }
        executeBindingsOn(lyMyReport);
        executeBindingsOn(viewMySign);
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
                vm.clickProject();
                break;
            }
            case 2: {
                vm.clickProjectList();
                break;
            }
            case 3: {
                vm.creatProject();
                break;
            }
            case 4: {
                vm.clickProcess();
                break;
            }
            case 5: {
                vm.clickMission();
                break;
            }
        }
    }
}
