/*
 * Holds settings state and performs logout. It calls SettingModel.logout and, once the server
 * answers, turns the reply into either logoutState becoming true or a failure toast. phone and
 * code start empty and logoutState starts false.
 */
package com.cyteria.bmark.ui.main.mine.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.bmark.base.BaseRepBean;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.utils.ToastUtils;
import com.cyteria.lib_core.util.HandlerUtil;

public class SettingViewModel extends BaseViewModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<Boolean> logoutState = new MutableLiveData<>(false);

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }


    public void logout() {
        SettingModel.logout(new BaseModelListener() {
            @Override
            public void onSuccess(String response) {
                //成功回调
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing happens inside the main-thread runnable, so the toast and the
                        // LiveData post both start there.
                        BaseRepBean model = JSON.parseObject(response, BaseRepBean.class);
                        // Both checks must pass: code 0 with isSuccess true sets logoutState,
                        // while code 0 with isSuccess false, or any nonzero code, shows the
                        // failure toast.
                        if (model.getCode() == 0 && model.isSuccess()) {
                            logoutState.postValue(true);
                        } else {
                            ToastUtils.showShortToast("退出失败");
                        }
                    }
                });
            }

            @Override
            public void onFail(String error) {
                //失败回调
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A transport failure gives the same toast as a rejected reply, and
                        // logoutState stays false.
                        ToastUtils.showShortToast("退出失败");
                    }
                });
            }
        });
    }
}
