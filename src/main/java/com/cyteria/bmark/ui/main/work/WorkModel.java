/*
 * Four of the six methods send one HttpApi request and reshape the BaseRepBean reply before
 * handing it to the caller's BaseModelListener. getTaskCount passes the listener straight through,
 * and getTem forwards the raw reply. Transport errors reach onFail with their message in every
 * method that wraps the callback. The methods share no state, so they may be called in any order,
 * and each result arrives only through the listener of its own call.
 */
package com.cyteria.bmark.ui.main.work;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.bmark.base.BaseRepBean;
import com.cyteria.bmark.http.AppHttpCallBack;
import com.cyteria.bmark.http.HttpApi;

/**
 * Static wrappers over HttpApi. A reply counts as success only when code is 0 and the success flag
 * is set. Data goes to the listener as a JSON string. The project and process lookups send "暂无"
 * when there is nothing to show, and callers must check for that string before parsing; the
 * monthly reports send an empty object.
 */
public class WorkModel {
    public static void getCurrentPJInfo(BaseModelListener callBack) {
        HttpApi.getCurrentPJInfo(new AppHttpCallBack() {
            @Override
            public void onSucResult(Object result) {
                // Parsed with the raw BaseRepBean class, so getData holds fastjson's own object
                // for the data field, read here as a JSONObject.
                BaseRepBean<JSONObject> model = JSON.parseObject(result.toString(), BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    JSONArray array = model.getData() == null ? null : model.getData().getJSONArray("records");
                    // Missing data or an empty "records" array yields "暂无"; otherwise only the
                    // first record is passed on.
                    if (array == null || array.size() == 0) {
                        callBack.onSuccess("暂无");
                    } else {
                        JSONObject object = array.getJSONObject(0);
                        callBack.onSuccess(object.toJSONString());
                    }
                } else {
                    // Server-side rejection: the reply's msg is passed to onFail.
                    callBack.onFail(model.getMsg());
                }
            }

            @Override
            public void onError(int code, String strMsg) {
                callBack.onFail(strMsg);
            }
        });
    }

    /**
     * projectId is compared with each element's rptDataId field.
     */
    public static void getCurrentProcess(String projectId, BaseModelListener callBack) {
        HttpApi.getCurrentProcess(projectId, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object result) {
                BaseRepBean<JSONArray> model = JSON.parseObject(result.toString(), BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    if (model.getData() == null || model.getData().size() == 0) {
                        callBack.onSuccess("暂无");
                    } else {
                        for (Object jsonObject : model.getData()) {
                            // Case-insensitive match, and return stops at the first hit, so
                            // onSuccess fires once. With three entries where the second matches,
                            // only the second is sent.
                            if (((JSONObject) jsonObject).getString("rptDataId").equalsIgnoreCase(projectId)) {
                                callBack.onSuccess(((JSONObject) jsonObject).toJSONString());
                                return;
                            }
                        }
                        // Reached only when the list had entries but none matched.
                        callBack.onSuccess("暂无");
                    }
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

    /**
     * The caller's listener goes straight to HttpApi, so this method does not unwrap or check the
     * reply.
     */
    public static void getTaskCount(String projectId, String processId, BaseModelListener callBack) {
        HttpApi.getTaskCount(projectId, processId, callBack);
    }

    //我的日志
    public static void getWorkReport(String rptDataId, String month, BaseModelListener callBack) {
        HttpApi.getWorkReport(rptDataId, month, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object result) {
                // The same raw parse as the project lookup; the data is read as a JSONObject.
                BaseRepBean<JSONObject> model = JSON.parseObject(result.toString(), BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    // A successful reply with null data passes an empty object: zero counts.
                    if (model.getData() != null) {
                        callBack.onSuccess(model.getData().toJSONString());
                    } else {
                        callBack.onSuccess("{}");
                    }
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

    //我的签到
    public static void getSignReport(String month, BaseModelListener callBack) {
        // Handled like getWorkReport, but keyed by month alone.
        HttpApi.getSignReport(month, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object result) {
                BaseRepBean<JSONObject> model = JSON.parseObject(result.toString(), BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    if (model.getData() != null) {
                        callBack.onSuccess(model.getData().toJSONString());
                    } else {
                        callBack.onSuccess("{}");
                    }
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

    /**
     * Forwards the reply text unchecked: code and the success flag are not inspected, and nothing
     * is unwrapped.
     */
    public static void getTem(String city, BaseModelListener callBack) {
        HttpApi.getTem(city, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object result) {
                // Any reply that reaches onSucResult goes to onSuccess, whatever its contents.
                callBack.onSuccess(result.toString());
            }

            @Override
            public void onError(int code, String strMsg) {
                callBack.onFail(strMsg);
            }
        });
    }
}
