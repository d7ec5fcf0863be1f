/*
 * Backs the profile page. Each click method posts true to one flag that MineFragment observes and
 * resets, and getUserInfo fills the company name, tenant code and user name used by the page and
 * its dialog. postValue delivers each flag on the main thread after the call returns.
 */
package com.cyteria.bmark.ui.main.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.cyteria.bmark.App;
import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.bean.TenantInfoBean;
import com.cyteria.bmark.utils.ToastUtils;
import com.cyteria.lib_core.cache.SharedPreferencesUtils;

public class MineViewModel extends BaseViewModel {
    public MutableLiveData<String> companyname = new MutableLiveData<>();
    public MutableLiveData<String> tenantCode = new MutableLiveData<>();
    public MutableLiveData<String> username =  new MutableLiveData<>();

    /**
     * The flags start at false so the fragment's observers do nothing when they first attach.
     */
    public MutableLiveData<Boolean> showDialog = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> jumpPersonInfo = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> jumpHelpOnline = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> jumpSetting = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> jumpFeedBack = new MutableLiveData<>(false);

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    public void clickhead(){
        jumpPersonInfo.postValue(true);
    }
    public void clickhelp(){
        jumpHelpOnline.postValue(true);
    }
    public void clicksetting(){
        jumpSetting.postValue(true);
    }
    public void clickfeedback(){
        jumpFeedBack.postValue(true);
    }
    public void clickqr(){
        showDialog.postValue(true);
    }

    /**
     * Looks up the tenant stored under tenant_id and, on success, parses the reply into
     * TenantInfoBean. username is read from the cached user_name, not from the reply, and is set
     * only when the lookup succeeds. On failure all three fields keep their earlier values and a
     * toast shows the error.
     */
    public void getUserInfo(){

        String tenant_id= SharedPreferencesUtils.getString(App.getContext(),"tenant_id");
        MineModel.getUserCompanyInfo(tenant_id,new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                TenantInfoBean tenantInfoBean=JSON.parseObject(str,TenantInfoBean.class);
                companyname.setValue(tenantInfoBean.getName());
                tenantCode.setValue(tenantInfoBean.getCode());
                username.setValue(SharedPreferencesUtils.getString(App.getContext(),"user_name"));
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
            }
        });
    }
}
