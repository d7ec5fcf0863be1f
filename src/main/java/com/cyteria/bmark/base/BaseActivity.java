package com.cyteria.bmark.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.cyteria.bmark.AppManager;
import com.cyteria.bmark.http.AppHttpCallBack;
import com.cyteria.bmark.utils.ToastUtils;

/**
 * Binds the layout of getLayoutId, then runs initView and initData. A loading indicator shows
 * while loadingState is true.
 */
public abstract class BaseActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends FragmentActivity {
    protected DB dataBinding;
    protected VM viewModel;
    protected MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    private LoadingObserver loadingObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        dataBinding.setLifecycleOwner(this);
        loadingObserver = new LoadingObserver(this);
        loadingState.observe(this, loadingObserver);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        loadingObserver.dismiss();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * The answer callback of a request this screen sent: on success it shows doneText and closes
     * the screen, otherwise the server's message; either way the loading indicator goes.
     */
    protected AppHttpCallBack closeOnSuccess(String doneText) {
        return new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                loadingState.postValue(false);
                BaseRepBean model = JSON.parseObject(json.toString(), BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    ToastUtils.showShortToast(doneText);
                    finish();
                } else {
                    ToastUtils.showShortToast(model.getMsg());
                }
            }

            @Override
            public void onError(int code, String strMsg) {
                loadingState.postValue(false);
                ToastUtils.showShortToast(strMsg);
            }
        };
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
