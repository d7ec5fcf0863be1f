/*
 * Concrete binding for fragment_mine that keeps the views in step with the MineViewModel in mVm
 * and routes clicks and text edits back to it. Changes arrive as bits in mDirtyFlags: setVm sets
 * 0x4, the two observed LiveData fields set 0x1 (username) and 0x2 (companyname), and
 * invalidateAll sets 0x8. Each path then calls requestRebind, and the resulting executeBindings
 * takes and clears the mask, re-registers the LiveData observers and pushes their values into
 * tvName and tvJob. Edits typed into those views flow back through the two inverse listeners into
 * the same LiveData. Clicks on four views reach _internalCallbackOnClick with a source id from 1
 * to 4.
 */
package com.cyteria.bmark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.cyteria.bmark.R;

public class FragmentMineBindingImpl extends FragmentMineBinding implements com.cyteria.bmark.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array built by mapBindings; slots 7 to 23 hold
        // views found by id. Slots 0 to 6 are absent here and are the tag-located views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
        sViewsWithIds.put(R.id.touxian_id, 10);
        sViewsWithIds.put(R.id.layout1, 11);
        sViewsWithIds.put(R.id.imageView22, 12);
        sViewsWithIds.put(R.id.textView22, 13);
        sViewsWithIds.put(R.id.imageView33, 14);
        sViewsWithIds.put(R.id.imageView4, 15);
        sViewsWithIds.put(R.id.help_online, 16);
        sViewsWithIds.put(R.id.imageView5, 17);
        sViewsWithIds.put(R.id.imageView6, 18);
        sViewsWithIds.put(R.id.textView4, 19);
        sViewsWithIds.put(R.id.imageView7, 20);
        sViewsWithIds.put(R.id.imageView8, 21);
        sViewsWithIds.put(R.id.textView5, 22);
        sViewsWithIds.put(R.id.imageView9, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView4, mboundView5 and mboundView6 have no public field; they are kept only to carry
     * click listeners 2, 3 and 4.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvJobandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvJob's text changes, through the watcher installed in executeBindings. It
        // reads the current text and writes it into vm.companyname, doing nothing when there is no
        // vm or companyname is null.
        @Override
        public void onChange() {
            // Inverse of vm.companyname.getValue()
            //         is vm.companyname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvJob);
            // localize variables for thread safety
            // vm.companyname
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCompanyname = null;
            // vm
            com.cyteria.bmark.ui.main.mine.MineViewModel vm = mVm;
            // vm.companyname != null
            boolean vmCompanynameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCompanyname = vm.companyname;

                vmCompanynameJavaLangObjectNull = (vmCompanyname) != (null);
                if (vmCompanynameJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, where text watchers fire. The
                    // write sets bit 0x2 and triggers a rebind, but TextViewBindingAdapter.setText
                    // skips text that is unchanged, so the edit does not loop.
                    vmCompanyname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path as the tvJob listener, copying tvName's text into vm.username.
     */
    private InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.username.getValue()
            //         is vm.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // vm
            com.cyteria.bmark.ui.main.mine.MineViewModel vm = mVm;
            // vm.username
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.username != null
            boolean vmUsernameJavaLangObjectNull = false;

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

    // CALLBACKS
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // General
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, covering slots 0 to 23: the 17 id-mapped views
        // plus the 7 tag-located ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observed-field slots: slot 0 for vm.username and slot 1 for
        // vm.companyname, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (com.cyteria.bmark.weight.ArcHeaderView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (com.cyteria.bmark.weight.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing these tags removes the markers mapBindings used to find the views, so each view
        // can carry an ordinary tag afterwards.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvJob.setTag(null);
        this.tvName.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.cyteria.bmark.generated.callback.OnClickListener(this, 1);
        // The ids 1 to 4 select the switch case in _internalCallbackOnClick: 1 is imageView to
        // clickqr, 2 is mboundView4 to clickhelp, 3 is mboundView5 to clickfeedback, 4 is
        // mboundView6 to clicksetting.
        mCallback16 = new com.cyteria.bmark.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.cyteria.bmark.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.cyteria.bmark.generated.callback.OnClickListener(this, 4);
        // Puts the first rebind in the full state, so listeners are attached and both texts are
        // set before anything else happens.
        invalidateAll();
    }

    /**
     * Bit 0x8 alone is enough for a full refresh, because both text masks include it: 0x8 & 0xd
     * and 0x8 & 0xe are both non-zero.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this object's lock, because change callbacks
        // and the rebind can run at different times.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 1 is the binding id of the "vm" variable
            if (1 == variableId) {
                setVm((com.cyteria.bmark.ui.main.mine.MineViewModel) variable);
            }
            else {
                // Any id other than the vm variable is refused, and the false return tells callers
                // this layout has no such variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyteria.bmark.ui.main.mine.MineViewModel Vm) {
        // mVm is assigned before the flag is set, so the rebind that follows reads the new model.
        // Bit 0x4 is in both 0xd and 0xe, so a new model refreshes both texts and moves both
        // LiveData registrations.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change listeners registered on this binding that the vm property
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration. A true return tells the
        // base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCompanyname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsername, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompanyname(androidx.lifecycle.MutableLiveData<java.lang.String> VmCompanyname, int fieldId) {
        // fieldId 0 means the whole LiveData value changed, so bit 0x2 marks only the companyname
        // path dirty.
        if (fieldId == 0) {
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
            // The mask is taken and cleared in one locked step, so a change that arrives while
            // views are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUsernameGetValue = null;
        java.lang.String vmCompanynameGetValue = null;
        com.cyteria.bmark.ui.main.mine.MineViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCompanyname = null;

        // 0xf covers all four bits; with none set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 | 0x4 | 0x1. For example, a username change alone (0x1) runs this block
            // but not the 0xe one, so only tvName is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.username
                        vmUsername = vm.username;
                    }
                    // Moves the slot-0 observer onto the current LiveData and drops the old one;
                    // with null it only unregisters. LiveData changes are observed only while the
                    // binding has a lifecycle owner.
                    updateLiveDataRegistration(0, vmUsername);

                if (vmUsername != null) {
                    // read vm.username.getValue()
                    vmUsernameGetValue = vmUsername.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.companyname
                        vmCompanyname = vm.companyname;
                    }
                    // Same as slot 0 but for companyname, so a replaced or cleared vm also stops
                    // observing the old companyname.
                    updateLiveDataRegistration(1, vmCompanyname);

                if (vmCompanyname != null) {
                    // read vm.companyname.getValue()
                    vmCompanynameGetValue = vmCompanyname.getValue();
                }
            }
        }
        // Listeners and text watchers are installed only on a full refresh, not when vm changes,
        // because they read mVm at the moment they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback17);
            this.mboundView6.setOnClickListener(mCallback18);
            // Only the inverse listener is passed, so the watcher's sole job is feeding typed text
            // back into vm.companyname.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvJob, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvJobandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When there is no vm or companyname is null, the value stays null and tvJob is given
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJob, vmCompanynameGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmUsernameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.cyteria.bmark.ui.main.mine.MineViewModel vm = mVm;

        // Clicks are dropped when no vm is set, and a source id outside 1 to 4 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickqr();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickhelp();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickfeedback();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clicksetting();
                }
                break;
            }
        }
    }
}
