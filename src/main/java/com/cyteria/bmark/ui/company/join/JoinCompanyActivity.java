/*
 * Joins a company by the code typed in. An empty code is refused with a toast; otherwise
 * HttpApi.joinCompany sends the code while the loading state is on. A reply with code 0, success
 * set and non-null data stores data's tenantId under tenant_id in shared preferences, opens
 * MainActivity and calls AppManager's finishAllActivity. Any other reply or an error shows the
 * server's message.
 */
package com.cyteria.bmark.ui.company.join;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyteria.bmark.App;
import com.cyteria.bmark.AppManager;
import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.base.BaseRepBean;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.databinding.ActivityJoinCompanyBinding;
import com.cyteria.bmark.http.AppHttpCallBack;
import com.cyteria.bmark.http.HttpApi;
import com.cyteria.bmark.ui.main.MainActivity;
import com.cyteria.bmark.utils.ToastUtils;
import com.cyteria.lib_core.cache.SharedPreferencesUtils;

/** Joins the company of the typed company code: its tenant id is saved and the main screen opens. */
public class JoinCompanyActivity extends BaseActivity<ActivityJoinCompanyBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_company;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText("加入企业");
    }

    @Override
    protected void initData() {
    }

    public void back(View view) {
        finish();
    }

    public void join(View view) {
        // Trimmed, so a code of only spaces counts as empty.
        String code = dataBinding.etCompanyCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast("请输入企业码");
            return;
        }
        loadingState.postValue(true);
        HttpApi.joinCompany(code, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                // Cleared first in both callbacks, so the loading state ends on success, refusal
                // and error alike.
                loadingState.postValue(false);
                BaseRepBean<JSONObject> model = JSON.parseObject(json.toString(), BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess() && model.getData() != null) {
                    SharedPreferencesUtils.put(App.getContext(), "tenant_id", model.getData().getString("tenantId"));
                    // The new screen is started before finishAllActivity runs.
                    startActivity(new Intent(JoinCompanyActivity.this, MainActivity.class));
                    AppManager.getInstance().finishAllActivity();
                } else {
                    ToastUtils.showShortToast(model.getMsg());
                }
            }

            @Override
            public void onError(int code, String strMsg) {
                loadingState.postValue(false);
                ToastUtils.showShortToast(strMsg);
            }
        });
    }
}
