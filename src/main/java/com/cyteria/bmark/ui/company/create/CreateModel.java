/*
 * Sends the create-company request and turns the reply into BaseModelListener callbacks. On
 * success, meaning code 0 and the success flag, it reads user.tenantId from the reply's data and
 * stores it as tenant_id, replacing the value BindActivity.next checked, then reports success.
 * Anything else, including a transport error, goes to onFail with the reply's message.
 */
package com.cyteria.bmark.ui.company.create;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyteria.bmark.App;
import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.bmark.base.BaseRepBean;
import com.cyteria.bmark.http.AppHttpCallBack;
import com.cyteria.bmark.http.HttpApi;
import com.cyteria.lib_core.cache.SharedPreferencesUtils;

public class CreateModel {

    public static void createCompany(String companyName, String nCompanyName, BaseModelListener callBack) {

        HttpApi.createCompany(companyName, nCompanyName, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {

                BaseRepBean model;
                model = JSON.parseObject(json.toString(), BaseRepBean.class);

                if (model.getCode() == 0 && model.isSuccess()) {

                    // The data field is turned into text with String.valueOf and parsed again to
                    // reach the nested user object.
                    JSONObject dataJsonObect = JSON.parseObject(String.valueOf(model.getData()));
                    JSONObject userjsonObject = dataJsonObect.getJSONObject("user");
                    SharedPreferencesUtils.put(App.getContext(), "tenant_id", userjsonObject.getString("tenantId"));

                    callBack.onSuccess(model.getMsg());
                } else {
                    callBack.onFail(model.getMsg());
                }
            }

            @Override
            public void onError(int code, String strMsg) {

                callBack.onFail(strMsg);
            }
        });
    }

}
