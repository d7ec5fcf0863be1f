/*
 * Sends the tenant lookup request and maps its reply onto the BaseModelListener success or failure
 * callback.
 */
package com.cyteria.bmark.ui.main.mine;

import com.alibaba.fastjson.JSON;
import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.bmark.base.BaseRepBean;
import com.cyteria.bmark.bean.TenantInfoBean;
import com.cyteria.bmark.http.AppHttpCallBack;
import com.cyteria.bmark.http.HttpApi;

public class MineModel {
    public static void getUserCompanyInfo(String tenant_id,BaseModelListener callBack) {
        HttpApi.getUserCompanyInfo(tenant_id, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                BaseRepBean<TenantInfoBean> model = JSON.parseObject(json.toString(), BaseRepBean.class);
                // Success requires both code 0 and the success flag. The data is passed on as text
                // through String.valueOf, so a missing data member arrives as the string null.
                if (model.getCode() == 0 && model.isSuccess()) {
                    callBack.onSuccess(String.valueOf(model.getData()));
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
