/*
 * Binds the work tab to a WorkViewModel. Seven LiveData fields of the view model fill text views,
 * five views forward clicks to it, and two included layouts get the same view model. setVm and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * the bits, updates only the matching views, and finally runs the includes' own pending bindings.
 */
package com.cyteria.bmark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyteria.bmark.BR;
import com.cyteria.bmark.R;
import com.cyteria.bmark.generated.callback.OnClickListener;
import com.cyteria.bmark.ui.main.work.WorkViewModel;
import com.cyteria.bmark.weight.VerticalTextview;
import com.youth.banner.Banner;


public class FragmentWorkBindingImpl extends FragmentWorkBinding implements OnClickListener.Listener {
    /**
     * There are 21 slots. Inside the view at index 1, the view_my_report and view_my_sign includes
     * become bindings at indices 12 and 13.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(21);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1, new String[] {"view_my_report", "view_my_sign"}, new int[] {12, 13}, new int[] {R.layout.view_my_report, R.layout.view_my_sign});
        sViewsWithIds.put(R.id.home_play_banner, 14);
        sViewsWithIds.put(R.id.iv_notice, 15);
        sViewsWithIds.put(R.id.iv_sky, 16);
        sViewsWithIds.put(R.id.tv_more, 17);
        sViewsWithIds.put(R.id.tv_notice, 18);
        sViewsWithIds.put(R.id.view_common_app, 19);
        sViewsWithIds.put(R.id.view_task_layout, 20);
    }

    /**
     * The views at indices 5 and 11 are not passed to the parent constructor, so this class keeps
     * them itself to bind them.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView11;
    /**
     * The number given to each listener is the sourceId that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback1 = new OnClickListener(this, 1);
    private final View.OnClickListener mCallback2 = new OnClickListener(this, 2);
    private final View.OnClickListener mCallback3 = new OnClickListener(this, 3);
    private final View.OnClickListener mCallback4 = new OnClickListener(this, 4);
    private final View.OnClickListener mCallback5 = new OnClickListener(this, 5);
    /**
     * Bits 0 to 6 stand for the seven LiveData fields, in executeBindings order. 0x80 means a new
     * vm and 0x100 a full rebind. The field starts with all bits set; the constructor's
     * invalidateAll then replaces that with 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, (Banner) bindings[14], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[15], (ImageView) bindings[16], (ViewMyReportBinding) bindings[12], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[17], (VerticalTextview) bindings[18], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[7], (LinearLayout) bindings[19], (ViewMySignBinding) bindings[13], (LinearLayout) bindings[20]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        tvTitle.setTag(null);
        ivList.setTag(null);
        ivAdd.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        tvDate.setTag(null);
        tvWeek.setTag(null);
        tvSky.setTag(null);
        tvWeather.setTag(null);
        tvAddr.setTag(null);
        mboundView11 = (TextView) bindings[11];
        mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone matches every mask in executeBindings:
            // all texts, listeners and include view models are set again.
            mDirtyFlags = 0x100L;
        }
        lyMyReport.invalidateAll();
        viewMySign.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return lyMyReport.hasPendingBindings() || viewMySign.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only vm is accepted. Any other id returns false, which tells the caller the variable
        // does not belong here.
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
            // Marks every block that depends on vm. The old view model's LiveData observers are
            // swapped for the new ones in executeBindings, not here.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData observers are attached against this owner, and the includes need the same owner
        // for their own bindings.
        super.setLifecycleOwner(lifecycleOwner);
        lyMyReport.setLifecycleOwner(lifecycleOwner);
        viewMySign.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object changes of the seven LiveData slots. For example, a change in
        // city arrives as localFieldId 6 and sets bit 0x40, which only the tvAddr block tests.
        // Returning true makes the base class request a rebind.
        if (localFieldId >= 7 || fieldId != BR._all) {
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
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkViewModel vm = mVm;
        // Each text mask is its own field bit plus 0x80 and 0x100. 0x181, for example, reacts to
        // projectname, a new vm or a full rebind. With a null vm, the registration is dropped and
        // the text is set to null.
        if ((dirtyFlags & 0x181L) != 0) {
            // Moves observation of slot 0 to the current vm's projectname, unregistering whatever
            // LiveData that slot watched before.
            updateLiveDataRegistration(0, vm != null ? vm.projectname : null);
            TextViewBindingAdapter.setText(tvTitle, vm != null ? vm.projectname.getValue() : null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            updateLiveDataRegistration(1, vm != null ? vm.process : null);
            TextViewBindingAdapter.setText(mboundView5, vm != null ? vm.process.getValue() : null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            updateLiveDataRegistration(2, vm != null ? vm.dateStr : null);
            TextViewBindingAdapter.setText(tvDate, vm != null ? vm.dateStr.getValue() : null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            updateLiveDataRegistration(3, vm != null ? vm.week : null);
            TextViewBindingAdapter.setText(tvWeek, vm != null ? vm.week.getValue() : null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            updateLiveDataRegistration(4, vm != null ? vm.sky : null);
            TextViewBindingAdapter.setText(tvSky, vm != null ? vm.sky.getValue() : null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            updateLiveDataRegistration(5, vm != null ? vm.tem : null);
            TextViewBindingAdapter.setText(tvWeather, vm != null ? vm.tem.getValue() : null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            updateLiveDataRegistration(6, vm != null ? vm.city : null);
            TextViewBindingAdapter.setText(tvAddr, vm != null ? vm.city.getValue() : null);
        }
        // The listeners do not depend on vm, because the callbacks read mVm at click time, so they
        // are set only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            tvTitle.setOnClickListener(mCallback1);
            ivList.setOnClickListener(mCallback2);
            ivAdd.setOnClickListener(mCallback3);
            mboundView5.setOnClickListener(mCallback4);
            mboundView11.setOnClickListener(mCallback5);
        }
        // The includes get the view model only when it changed or on a full rebind.
        if ((dirtyFlags & 0x180L) != 0) {
            lyMyReport.setVm(vm);
            viewMySign.setVm(vm);
        }
        // Runs after setVm, so the includes apply the new view model in this same pass.
        executeBindingsOn(lyMyReport);
        executeBindingsOn(viewMySign);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        WorkViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        // The ids map as follows: 1 is tvTitle, 2 ivList, 3 ivAdd, 4 mboundView5 and 5
        // mboundView11, as wired in executeBindings. Any other id does nothing.
        switch (sourceId) {
            case 1:
                vm.clickProject();
                break;
            case 2:
                vm.clickProjectList();
                break;
            case 3:
                vm.creatProject();
                break;
            case 4:
                vm.clickProcess();
                break;
            case 5:
                vm.clickMission();
                break;
        }
    }
}
