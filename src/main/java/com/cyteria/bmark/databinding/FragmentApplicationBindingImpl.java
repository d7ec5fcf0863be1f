/*
 * Keeps nine text views of the application screen in step with nine MutableLiveData<String> fields
 * of an ApplicationViewModel in both directions, and forwards clicks on ivList to the view model.
 * setVm, the LiveData observers and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes just the views whose
 * bits are set. Text typed into a view goes back to the matching LiveData through that view's
 * InverseBindingListener, once the text watchers are installed on the first full pass. The
 * listeners, the click callback and executeBindings each read mVm once into a local and skip work
 * when the view model or the field is null.
 */
package com.cyteria.bmark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.cyteria.bmark.R;

/**
 * Implements the click Listener interface so that the single OnClickListener object held in
 * mCallback29 can route ivList clicks back into _internalCallbackOnClick with its source id.
 */
public class FragmentApplicationBindingImpl extends FragmentApplicationBinding implements com.cyteria.bmark.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are reached by id rather than by
     * a binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 14 follow the bound views in slots 0 to 10, which is why the constructor
        // asks mapBindings for 15 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_root, 11);
        sViewsWithIds.put(R.id.iv_notice, 12);
        sViewsWithIds.put(R.id.tv_notice, 13);
        sViewsWithIds.put(R.id.tv_more, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows vm.wellName, and its edits flow back through mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows vm.workTypeName; edits flow back through mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows vm.workName; edits flow back through mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows vm.wellType; there is no mboundView3 because slot 3 is the ImageView handed to the
     * superclass as ivList.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows vm.dateStr; edits flow back through mboundView5androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows vm.week; edits flow back through mboundView6androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows vm.workArea; edits flow back through mboundView7androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows vm.username; edits flow back through mboundView8androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows vm.teamName; edits flow back through mboundView9androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Created once in the constructor with source id 1, and attached to ivList only in the 0x400
     * block of executeBindings, so it is in place after the first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs after mboundView1's text changes, which needs the text watcher that executeBindings
        // installs on the 0x400 pass; before that pass, typing is not copied anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.wellName.setValue((java.lang.String) callbackArg_0)
            //         is vm.wellName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            com.cyteria.bmark.ui.main.application.ApplicationViewModel vm = mVm;
            // vm.wellName != null
            boolean vmWellNameJavaLangObjectNull = false;
            // vm.wellName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmWellName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // The view model is checked before its field is read; if either is null the typed text
            // is dropped silently and the view keeps showing it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmWellName = vm.wellName;

                vmWellNameJavaLangObjectNull = (vmWellName) != (null);
                if (vmWellNameJavaLangObjectNull) {




                    // Setting the value notifies the observer registered under local field 7,
                    // which sets flag 0x80 and schedules a rebind that writes the same text back
                    // into mboundView1.
                    vmWellName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView10's text into vm.workTypeName. It follows the same null rules as the
     * wellName listener and raises flag 0x20 on the rebound LiveData.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.workTypeName.setValue((java.lang.String) callbackArg_0)
            //         is vm.workTypeName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // vm
            com.cyteria.bmark.ui.main.application.ApplicationViewModel vm = mVm;
            // vm.workTypeName != null
            boolean vmWorkTypeNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.workTypeName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmWorkTypeName = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmWorkTypeName = vm.workTypeName;

                vmWorkTypeNameJavaLangObjectNull = (vmWorkTypeName) != (null);
                if (vmWorkTypeNameJavaLangObjectNull) {




                    vmWorkTypeName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView2's text into vm.workName when vm and the field are both non-null; the
     * update comes back through local field 6 as flag 0x40.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.workName.setValue((java.lang.String) callbackArg_0)
            //         is vm.workName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            com.cyteria.bmark.ui.main.application.ApplicationViewModel vm = mVm;
            // vm.workName != null
            boolean vmWorkNameJavaLangObjectNull = false;
            // vm.workName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmWorkName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmWorkName = vm.workName;

                vmWorkNameJavaLangObjectNull = (vmWorkName) != (null);
                if (vmWorkNameJavaLangObjectNull) {




                    vmWorkName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into vm.wellType, which is observed under local field 0 and so
     * raises flag 0x1.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.wellType.setValue((java.lang.String) callbackArg_0)
            //         is vm.wellType.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            com.cyteria.bmark.ui.main.application.ApplicationViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.wellType != null
            boolean vmWellTypeJavaLangObjectNull = false;
            // vm.wellType
            androidx.lifecycle.MutableLiveData<java.lang.String> vmWellType = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmWellType = vm.wellType;

                vmWellTypeJavaLangObjectNull = (vmWellType) != (null);
                if (vmWellTypeJavaLangObjectNull) {




                    vmWellType.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into vm.dateStr as typed, with no parsing or checking of the date
     * format; the update returns as flag 0x8.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.dateStr.setValue((java.lang.String) callbackArg_0)
            //         is vm.dateStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm.dateStr != null
            boolean vmDateStrJavaLangObjectNull = false;
            // vm
            com.cyteria.bmark.ui.main.application.ApplicationViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.dateStr
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDateStr = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmDateStr = vm.dateStr;

                vmDateStrJavaLangObjectNull = (vmDateStr) != (null);
                if (vmDateStrJavaLangObjectNull) {




                    vmDateStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into vm.week, observed under local field 8 and so raising flag
     * 0x100.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.week.setValue((java.lang.String) callbackArg_0)
            //         is vm.week.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm.week != null
            boolean vmWeekJavaLangObjectNull = false;
            // vm
            com.cyteria.bmark.ui.main.application.ApplicationViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.week
            androidx.lifecycle.MutableLiveData<java.lang.String> vmWeek = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmWeek = vm.week;

                vmWeekJavaLangObjectNull = (vmWeek) != (null);
                if (vmWeekJavaLangObjectNull) {




                    vmWeek.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView7's text into vm.workArea, observed under local field 2 and so raising flag
     * 0x4.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.workArea.setValue((java.lang.String) callbackArg_0)
            //         is vm.workArea.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.workArea
            androidx.lifecycle.MutableLiveData<java.lang.String> vmWorkArea = null;
            // vm
            com.cyteria.bmark.ui.main.application.ApplicationViewModel vm = mVm;
            // vm.workArea != null
            boolean vmWorkAreaJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmWorkArea = vm.workArea;

                vmWorkAreaJavaLangObjectNull = (vmWorkArea) != (null);
                if (vmWorkAreaJavaLangObjectNull) {




                    vmWorkArea.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into vm.username, observed under local field 1 and so raising flag
     * 0x2.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.username.setValue((java.lang.String) callbackArg_0)
            //         is vm.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // vm.username
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
            // vm
            com.cyteria.bmark.ui.main.application.ApplicationViewModel vm = mVm;
            // vm.username != null
            boolean vmUsernameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUsername = vm.username;

                vmUsernameJavaLangObjectNull = (vmUsername) != (null);
                if (vmUsernameJavaLangObjectNull) {




                    vmUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView9's text into vm.teamName, observed under local field 4 and so raising flag
     * 0x10.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.teamName.setValue((java.lang.String) callbackArg_0)
            //         is vm.teamName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.teamName != null
            boolean vmTeamNameJavaLangObjectNull = false;
            // vm.teamName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTeamName = null;
            // vm
            com.cyteria.bmark.ui.main.application.ApplicationViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmTeamName = vm.teamName;

                vmTeamNameJavaLangObjectNull = (vmTeamName) != (null);
                if (vmTeamNameJavaLangObjectNull) {




                    vmTeamName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 15-slot array, placing tagged views at their
     * indexes and id-only views at the slots given in sViewsWithIds.
     */
    public FragmentApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands ivList (slot 3) and the id-only views in slots 12, 11, 14 and 13 to the
        // superclass, which exposes them as public fields.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.cyteria.bmark.weight.VerticalTextview) bindings[13]
            );
        // Clears the tag each view carried during mapping once the view is captured in a field.
        this.ivList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback29 = new com.cyteria.bmark.generated.callback.OnClickListener(this, 1);
        // Comes last so that the first executeBindings sees every view field and mCallback29
        // already assigned.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs into, the flags with 0x400 only. Because 0x400 is part of every
     * field mask (0x601 through 0x700) and of the listener block, the next pass re-reads all nine
     * fields and reinstalls the click listener and text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Only schedules the pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Any set bit, whether a field, a new vm or a full invalidation, counts as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the setters and executeBindings use, so
            // a half-written value is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Layout variable id 1 is the only one this binding knows. Any other id returns false, so the
     * caller can tell that the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((com.cyteria.bmark.ui.main.application.ApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x200. Each field block tests a mask of the form 0x600 | its own bit, so for
     * example 0x200 & 0x601 is nonzero and all nine fields are re-read from the new view model and
     * re-observed.
     */
    @Override
    public void setVm(@Nullable com.cyteria.bmark.ui.main.application.ApplicationViewModel Vm) {
        // The field is written before the flag is raised, so the next pass reads the new view
        // model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Property id 1 matches the variable id accepted by setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and case n
     * sets flag bit 1 << n. An unknown id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmWellType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmWorkArea((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDateStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTeamName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmWorkTypeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmWorkName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmWellName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmWeek((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, marks the view dirty. A true result
     * tells the base binding that a rebind is needed; a false result lets the event pass without
     * one.
     */
    private boolean onChangeVmWellType(androidx.lifecycle.MutableLiveData<java.lang.String> VmWellType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above for vm.username, setting bit 1 (0x2) so that only mboundView8 is
     * refreshed, unless other bits are also set.
     */
    private boolean onChangeVmUsername(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4) for vm.workArea, refreshing mboundView7.
     */
    private boolean onChangeVmWorkArea(androidx.lifecycle.MutableLiveData<java.lang.String> VmWorkArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8) for vm.dateStr, refreshing mboundView5.
     */
    private boolean onChangeVmDateStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10) for vm.teamName, refreshing mboundView9.
     */
    private boolean onChangeVmTeamName(androidx.lifecycle.MutableLiveData<java.lang.String> VmTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20) for vm.workTypeName, refreshing mboundView10.
     */
    private boolean onChangeVmWorkTypeName(androidx.lifecycle.MutableLiveData<java.lang.String> VmWorkTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40) for vm.workName, refreshing mboundView2.
     */
    private boolean onChangeVmWorkName(androidx.lifecycle.MutableLiveData<java.lang.String> VmWorkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80) for vm.wellName, refreshing mboundView1.
     */
    private boolean onChangeVmWellName(androidx.lifecycle.MutableLiveData<java.lang.String> VmWellName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100) for vm.week, refreshing mboundView6.
     */
    private boolean onChangeVmWeek(androidx.lifecycle.MutableLiveData<java.lang.String> VmWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads what changed, re-observes the LiveData of the affected fields, then writes the
     * listeners and text for just those views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWellTypeGetValue = null;
        java.lang.String vmUsernameGetValue = null;
        java.lang.String vmWorkAreaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDateStr = null;
        java.lang.String vmDateStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTeamName = null;
        java.lang.String vmTeamNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWorkTypeName = null;
        java.lang.String vmWorkTypeNameGetValue = null;
        java.lang.String vmWorkNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWellName = null;
        java.lang.String vmWellNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWeek = null;
        java.lang.String vmWeekGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWellType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWorkArea = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWorkName = null;
        // vm
        com.cyteria.bmark.ui.main.application.ApplicationViewModel vm = mVm;

        // 0x7ff covers bits 0 to 10, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // For example, if only vm.username changed, the flags are 0x2: this block (0x601) is
            // skipped, the 0x602 block runs, and only mboundView8 gets new text.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.wellType
                        vmWellType = vm.wellType;
                    }
                    // Replaces the observer held under local field 0, so that LiveData from a new
                    // view model is watched in place of the old one. The id must equal the case
                    // number in onFieldChange.
                    updateLiveDataRegistration(0, vmWellType);


                    // A null LiveData leaves the value null, and the text set below then clears
                    // mboundView4.
                    if (vmWellType != null) {
                        // read vm.wellType.getValue()
                        vmWellTypeGetValue = vmWellType.getValue();
                    }
            }
            // Reads vm.username under local field 1 when its bit, a new vm or a full invalidation
            // is set.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.username
                        vmUsername = vm.username;
                    }
                    updateLiveDataRegistration(1, vmUsername);


                    if (vmUsername != null) {
                        // read vm.username.getValue()
                        vmUsernameGetValue = vmUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.workArea
                        vmWorkArea = vm.workArea;
                    }
                    updateLiveDataRegistration(2, vmWorkArea);


                    if (vmWorkArea != null) {
                        // read vm.workArea.getValue()
                        vmWorkAreaGetValue = vmWorkArea.getValue();
                    }
            }
            // Reads vm.dateStr under local field 3; the string is shown exactly as stored.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.dateStr
                        vmDateStr = vm.dateStr;
                    }
                    updateLiveDataRegistration(3, vmDateStr);


                    if (vmDateStr != null) {
                        // read vm.dateStr.getValue()
                        vmDateStrGetValue = vmDateStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.teamName
                        vmTeamName = vm.teamName;
                    }
                    updateLiveDataRegistration(4, vmTeamName);


                    if (vmTeamName != null) {
                        // read vm.teamName.getValue()
                        vmTeamNameGetValue = vmTeamName.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.workTypeName
                        vmWorkTypeName = vm.workTypeName;
                    }
                    updateLiveDataRegistration(5, vmWorkTypeName);


                    if (vmWorkTypeName != null) {
                        // read vm.workTypeName.getValue()
                        vmWorkTypeNameGetValue = vmWorkTypeName.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.workName
                        vmWorkName = vm.workName;
                    }
                    updateLiveDataRegistration(6, vmWorkName);


                    if (vmWorkName != null) {
                        // read vm.workName.getValue()
                        vmWorkNameGetValue = vmWorkName.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.wellName
                        vmWellName = vm.wellName;
                    }
                    updateLiveDataRegistration(7, vmWellName);


                    if (vmWellName != null) {
                        // read vm.wellName.getValue()
                        vmWellNameGetValue = vmWellName.getValue();
                    }
            }
            // The mask is 0x700 because the week bit 0x100 plus the vm and full-invalidation bits
            // 0x600 add up to 0x700.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.week
                        vmWeek = vm.week;
                    }
                    updateLiveDataRegistration(8, vmWeek);


                    if (vmWeek != null) {
                        // read vm.week.getValue()
                        vmWeekGetValue = vmWeek.getValue();
                    }
            }
        }
        // Runs only on the constructor pass or after invalidateAll, never because a field changed.
        // The watchers are attached once, with only the after-change listener set.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.ivList.setOnClickListener(mCallback29);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Each text write uses the same mask as its read block above, so a view's text changes
        // only when its own value was re-read. A view whose value was not re-read keeps its
        // current text.
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmWellNameGetValue);
        }
        // mboundView10 takes the vm.workTypeName value read under mask 0x620.
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmWorkTypeNameGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmWorkNameGetValue);
        }
        // mboundView4 takes vm.wellType; slot 3 is skipped because it holds ivList.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmWellTypeGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDateStrGetValue);
        }
        // mboundView6 takes vm.week, the only field whose mask (0x700) does not follow the 0x6xx
        // pattern.
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmWeekGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmWorkAreaGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmUsernameGetValue);
        }
        // mboundView9 takes vm.teamName, the last of the nine fields and the last step of the
        // pass.
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmTeamNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.cyteria.bmark.ui.main.application.ApplicationViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback29, with id 1, is the only click callback. A
        // click while no view model is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Runs on the thread that delivered the click, with the view model read once at the
            // top of the method.
            vm.clickProjectList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.wellType
        flag 1 (0x2L): vm.username
        flag 2 (0x4L): vm.workArea
        flag 3 (0x8L): vm.dateStr
        flag 4 (0x10L): vm.teamName
        flag 5 (0x20L): vm.workTypeName
        flag 6 (0x40L): vm.workName
        flag 7 (0x80L): vm.wellName
        flag 8 (0x100L): vm.week
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
