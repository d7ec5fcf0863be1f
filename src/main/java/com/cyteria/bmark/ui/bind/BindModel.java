/*
 * Static network calls for the bind flow; each wraps an HttpApi request and turns the raw JSON
 * reply into onSuccess or onFail on a BaseModelListener. When doBind gets a reply with an access
 * token, it caches the login info, stores the user, token and tenant fields in shared preferences,
 * then starts getRongToken. getRongToken connects RongImManager with the token it receives. The
 * bind caller is told of success without waiting for that IM connection.
 */
package com.cyteria.bmark.ui.bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyteria.bmark.App;
import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.bmark.base.BaseRepBean;
import com.cyteria.bmark.bean.LoginInfoBean;
import com.cyteria.bmark.groupchat.im.RongImManager;
import com.cyteria.bmark.http.AppHttpCallBack;
import com.cyteria.bmark.http.HttpApi;
import com.cyteria.lib_core.cache.ClientDataCache;
import com.cyteria.lib_core.cache.SharedPreferencesUtils;
import com.cyteria.lib_core.util.StringUtils;

public class BindModel {

    /**
     * The success message is passed on as-is; BindViewModel keeps it via getSmscode() and later
     * compares it with the code the user types.
     */
    public static void sendCode(String check, String mobile, BaseModelListener callBack) {
        HttpApi.sendCode(check, mobile, new AppHttpCallBack() {

            @Override
            public void onSucResult(Object json) {
                BaseRepBean model;
                model = JSON.parseObject(json.toString(), BaseRepBean.class);

                // Both the numeric code and the success flag must agree; code 0 with a false flag
                // still counts as failure.
                if (model.getCode() == 0 && model.isSuccess()) {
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

    public static void doBind(String mobile, String code,String smsCode, BaseModelListener callBack) {
        HttpApi.wxBind(mobile,code,smsCode, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                LoginInfoBean model;
                model = JSON.parseObject(json.toString(), LoginInfoBean.class);
                // A reply without an access token counts as failure, and the error text comes from
                // the raw reply's "msg" field.
                if (StringUtils.isBlank(model.getAccess_token())) {
                    callBack.onFail(JSON.parseObject(json.toString()).getString("msg"));
                    return;
                }
                // These values are written before callBack.onSuccess, so tenant_id is already
                // stored when BindActivity.next reads it.
                ClientDataCache.addBusinessData("login_info", model);

                SharedPreferencesUtils.put(App.getContext(), "user_id", model.getUser_id());
                SharedPreferencesUtils.put(App.getContext(), "user_name", model.getUsername());
                SharedPreferencesUtils.put(App.getContext(), "dept_id", model.getDept_id());
                SharedPreferencesUtils.put(App.getContext(), "access_token", model.getAccess_token());
                SharedPreferencesUtils.put(App.getContext(), "refresh_token", model.getRefresh_token());

                SharedPreferencesUtils.put(App.getContext(), "tenant_id", model.getTenant_id());
                getRongToken();
                callBack.onSuccess("");
            }

            @Override
            public void onError(int code, String strMsg) {
                callBack.onFail(strMsg);
            }
        });
    }

    /**
     * Reads data.token from the reply and connects the IM client; request errors are dropped
     * silently.
     */
    public static void getRongToken() {
        HttpApi.getRongToken(new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                JSONObject jsonObject = JSON.parseObject(json.toString());
                JSONObject jd = jsonObject.getJSONObject("data");
                String token = jd.getString("token");
                RongImManager.connect(App.getContext(), token);
            }

            @Override
            public void onError(int code, String strMsg) {
            }
        });
    }
}
