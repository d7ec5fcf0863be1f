/*
 * Binds the report panel to a WorkViewModel. Four LiveData counts fill four text views, and one
 * text view sends its clicks to clickReport. setVm and count changes set bits in mDirtyFlags and
 * request a rebind; executeBindings snapshots the bits and rewrites only the matching texts. The
 * click listener is attached on a full rebind and reads the current view model at click time.
 */
package com.cyteria.bmark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyteria.bmark.BR;
import com.cyteria.bmark.R;
import com.cyteria.bmark.generated.callback.OnClickListener;
import com.cyteria.bmark.ui.main.work.WorkViewModel;


public class ViewMyReportBindingImpl extends ViewMyReportBinding implements OnClickListener.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 6 and 7 are found by id; indices 1 to 5 come from the layout's tags.
        sViewsWithIds.put(R.id.ly_data, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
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
    /**
     * Its number 1 is the sourceId that _internalCallbackOnClick maps to clickReport.
     */
    private final View.OnClickListener mCallback1 = new OnClickListener(this, 1);
    /**
     * Bits 0 to 3 are submittedCount, scanedCount, commentCount and zanCount. 0x10 means a new vm
     * and 0x20 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewMyReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five tagged text views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ViewMyReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (LinearLayout) bindings[6], (TextView) bindings[7]);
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
            // 0x20 alone matches every mask in executeBindings, so all four texts and the click
            // listener are set again.
            mDirtyFlags = 0x20L;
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
            // Marks all four count blocks. The old view model's LiveData observers are swapped for
            // new ones in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts slots 0 to 3 and whole-object changes only. For example, a zanCount change
        // arrives as localFieldId 3 and sets 0x8, so only the 0x38 block runs. Returning true asks
        // the base class to rebind.
        if (localFieldId >= 4 || fieldId != BR._all) {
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
            // Read and cleared under the lock, so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkViewModel vm = mVm;
        // Mask 0x31 is bit 0 plus 0x10 and 0x20. A null vm unregisters slot 0 and clears the text.
        if ((dirtyFlags & 0x31L) != 0) {
            updateLiveDataRegistration(0, vm != null ? vm.submittedCount : null);
            TextViewBindingAdapter.setText(mboundView2, vm != null ? vm.submittedCount.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateLiveDataRegistration(1, vm != null ? vm.scanedCount : null);
            TextViewBindingAdapter.setText(mboundView3, vm != null ? vm.scanedCount.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateLiveDataRegistration(2, vm != null ? vm.commentCount : null);
            TextViewBindingAdapter.setText(mboundView4, vm != null ? vm.commentCount.getValue() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateLiveDataRegistration(3, vm != null ? vm.zanCount : null);
            TextViewBindingAdapter.setText(mboundView5, vm != null ? vm.zanCount.getValue() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full rebind, since the callback reads mVm itself when clicked.
            mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        WorkViewModel vm = mVm;
        // A click made while no view model is set does nothing.
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.clickReport();
                break;
        }
    }
}
