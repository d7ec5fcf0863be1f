/*
 * Two-way binding of the bind screen. The phone and code fields show vm.phone and vm.code, and
 * their text watchers write user input back to those LiveData. The two buttons call sendCode and
 * next. The bits of mDirtyFlags record what changed, and executeBindings redoes only the matching
 * parts, then runs the included title binding.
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
import com.cyteria.bmark.ui.bind.BindViewModel;

public class ActivityBindBindingImpl extends ActivityBindBinding implements OnClickListener.Listener {
    /**
     * Six slots: root 0 includes layout_title at 5. The other views carry binding tags, so no id
     * map is needed and they land in slots 1 to 4.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);

    static {
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {5}, new int[] {R.layout.layout_title});
    }

    /**
     * Inverse listener: after the user edits the phone field, it copies the text into vm.phone;
     * nothing happens while no view model is set.
     */
    private final InverseBindingListener phoneAttrChanged = () -> {
        BindViewModel vm = mVm;
        if (vm != null) {
            vm.phone.setValue(TextViewBindingAdapter.getTextString(phone));
        }
    };
    private final InverseBindingListener codeAttrChanged = () -> {
        BindViewModel vm = mVm;
        if (vm != null) {
            vm.code.setValue(TextViewBindingAdapter.getTextString(code));
        }
    };
    /**
     * Source ids 1 and 2 come back through _internalCallbackOnClick to choose the action.
     */
    private final View.OnClickListener mCallback1 = new OnClickListener(this, 1);
    private final View.OnClickListener mCallback2 = new OnClickListener(this, 2);
    private long mDirtyFlags = -1L;

    public ActivityBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private ActivityBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is vm.phone and 1 is vm.code.
        super(bindingComponent, root, 2, (Button) bindings[4], (Button) bindings[3], (EditText) bindings[2], (EditText) bindings[1], (LayoutTitleBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Clears the tags that were used to find these views while mapping.
        phone.setTag(null);
        code.setTag(null);
        btnSendCode.setTag(null);
        btnNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit; bits 0x1 to 0x4 are covered because every update
            // mask includes 0x8.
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
        setVm((BindViewModel) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable BindViewModel vm) {
        mVm = vm;
        synchronized (this) {
            // Bit 0x4 means the view model changed, and it re-runs both text blocks.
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
        // Accepts only fields 0 and 1 and whole-object changes. Field 1 sets bit 1 << 1 = 0x2.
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
            // Snapshot and clear under the lock, so changes arriving during the run mark bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindViewModel vm = mVm;
        // 0xd = phone LiveData (0x1) | vm (0x4) | full refresh (0x8). A phone change alone (0x1)
        // skips the code block, because 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xdL) != 0) {
            // Re-registers the observer on the current vm.phone, or drops it when there is no view
            // model.
            updateLiveDataRegistration(0, vm != null ? vm.phone : null);
            TextViewBindingAdapter.setText(phone, vm != null ? vm.phone.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateLiveDataRegistration(1, vm != null ? vm.code : null);
            TextViewBindingAdapter.setText(code, vm != null ? vm.code.getValue() : null);
        }
        // Listeners and watchers are installed only on a full refresh; changing the view model
        // does not reinstall them.
        if ((dirtyFlags & 0x8L) != 0) {
            btnSendCode.setOnClickListener(mCallback1);
            btnNext.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(phone, null, null, null, phoneAttrChanged);
            TextViewBindingAdapter.setTextWatcher(code, null, null, null, codeAttrChanged);
        }
        executeBindingsOn(title);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BindViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        // 1 is the send-code button and 2 is the next button.
        switch (sourceId) {
            case 1:
                vm.sendCode();
                break;
            case 2:
                vm.next();
                break;
        }
    }
}
