package com.cyteria.bmark.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.cyteria.bmark.AppManager;

/**
 * Binds the layout of getLayoutId, then runs initView and initData. A loading indicator shows
 * while loadingState is true.
 */
public abstract class BaseActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends FragmentActivity {
    protected DB dataBinding;
    protected VM viewModel;
    protected MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        dataBinding.setLifecycleOwner(this);
        loadingState.observe(this, this::showLoading);
        initView();
        initData();
    }

    private void showLoading(Boolean show) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setMessage("加载中...");
            }
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /** Dark status bar icons on a light background when dark is true, light icons otherwise. */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void changStatusIconCollor(boolean setDark) {
        setAndroidNativeLightStatusBar(this, setDark);
    }
}
