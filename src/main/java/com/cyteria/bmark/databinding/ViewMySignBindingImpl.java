/*
 * Binds five text views to five LiveData fields of a WorkViewModel through bits in mDirtyFlags:
 * bits 0 to 4 are the LiveData slots, 0x20 is the view model and 0x40 is a full refresh. setVm and
 * onFieldChange set bits and request a rebind. executeBindings then takes and clears the bits
 * under a lock and rewrites only the views whose slot, vm or full bit is set.
 */
package com.cyteria.bmark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyteria.bmark.BR;
import com.cyteria.bmark.R;
import com.cyteria.bmark.ui.main.work.WorkViewModel;


public class ViewMySignBindingImpl extends ViewMySignBinding {
    /**
     * Maps the id views to slots 6 to 8 of the bindings array, after the root at 0 and the five
     * id-less text views at 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.goto_sign, 6);
        sViewsWithIds.put(R.id.ly_sign_data, 7);
        sViewsWithIds.put(R.id.tv_sign_date, 8);
    }

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    private long mDirtyFlags = -1L;

    public ViewMySignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: root, five text views, three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ViewMySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (Button) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x40 alone passes every mask in executeBindings, e.g. 0x40
            // & 0x61 = 0x40, so all five views are rewritten.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the vm variable is accepted; false tells the caller any other id was not taken.
        if (BR.vm != variableId) {
            return false;
        }
        setVm((WorkViewModel) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable WorkViewModel vm) {
        mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the five LiveData slots with whole-object changes count; e.g. slot 2 sets 1 << 2 =
        // 0x4, which later matches only mask 0x64 and rewrites mboundView3.
        if (localFieldId >= 5 || fieldId != BR._all) {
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
            // Taking and clearing under one lock means a change during binding sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkViewModel vm = mVm;
        if ((dirtyFlags & 0x61L) != 0) {
            // Moves the slot's observer to the new view model's LiveData, or drops it when vm is
            // null, so later changes re-enter onFieldChange.
            updateLiveDataRegistration(0, vm != null ? vm.daysOfAttendance : null);
            TextViewBindingAdapter.setText(mboundView1, vm != null ? vm.daysOfAttendance.getValue() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            updateLiveDataRegistration(1, vm != null ? vm.daysOnDuty : null);
            TextViewBindingAdapter.setText(mboundView2, vm != null ? vm.daysOnDuty.getValue() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            updateLiveDataRegistration(2, vm != null ? vm.absenceFromDuty : null);
            TextViewBindingAdapter.setText(mboundView3, vm != null ? vm.absenceFromDuty.getValue() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            updateLiveDataRegistration(3, vm != null ? vm.late : null);
            TextViewBindingAdapter.setText(mboundView4, vm != null ? vm.late.getValue() : null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            updateLiveDataRegistration(4, vm != null ? vm.leaveEarly : null);
            TextViewBindingAdapter.setText(mboundView5, vm != null ? vm.leaveEarly.getValue() : null);
        }
    }
}
