/*
 * Static wrappers around HttpApi calls for work, app, announcement and advert data. Each call
 * parses the response text into a BaseRepBean. It counts as a success only when the code is 0 and
 * isSuccess is true. On success the data part goes to onSuccess as JSON text; otherwise the
 * envelope's message goes to onFail. Transport errors also go to onFail with their message text,
 * and their numeric code is dropped.
 */
package com.cyteria.bmark.ui.main.application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.bmark.base.BaseRepBean;
import com.cyteria.bmark.http.AppHttpCallBack;
import com.cyteria.bmark.http.HttpApi;

public class ApplicationModel {

    /**
     * 获取当日工作信息
     * @param workAreaCode 作业区编码
     * @param callBack 回调
     */
    static void getCurrentWorkInfo(String workAreaCode, BaseModelListener callBack){
        HttpApi.getCurrentWorkInfo(workAreaCode, new AppHttpCallBack(){
            @Override
            public void onSucResult(Object json) {
                // The raw BaseRepBean class is parsed, so the data is read back as a fastjson
                // JSONObject.
                BaseRepBean<JSONObject> model = JSON.parseObject(json.toString(),BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    // A null data part is treated the same as a missing "records" array.
                    JSONArray array = model.getData() == null ? null : model.getData().getJSONArray("records");
                    // Missing data or an empty "records" sends the plain text "暂无" to onSuccess
                    // instead of JSON, so callers must tell the two apart. Otherwise only the first
                    // record is passed on.
                    if(array == null || array.size() == 0){
                        callBack.onSuccess("暂无");
                    }else{
                        JSONObject object = array.getJSONObject(0);
                        callBack.onSuccess(object.toJSONString());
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

    static void getAppInfo(BaseModelListener callBack){
        HttpApi.getAppInfo(new AppHttpCallBack(){
            @Override
            public void onSucResult(Object json) {
                // Here the data part is expected to be a JSON array, the list of app types that
                // the fragment later parses into AppVo items.
                BaseRepBean<JSONArray> model = JSON.parseObject(json.toString(),BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    // The whole array is passed on as JSON text, not one element.
                    callBack.onSuccess(model.getData().toJSONString());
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
     * current and size are passed through unchanged to HttpApi as the page to fetch and the page
     * size.
     */
    public static void getAnnouncementInfo(int current,int size, BaseModelListener callBack){
        HttpApi.getAnnouncementInfo(current,size, new AppHttpCallBack(){
            @Override
            public void onSucResult(Object json) {
                BaseRepBean<JSONObject> model = JSON.parseObject(json.toString(),BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    // The whole data object is passed on as text, and the fragment reads its
                    // records list from it.
                    callBack.onSuccess(model.getData().toJSONString());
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
     * Same envelope handling as the calls above; the data object is passed on as JSON text.
     */
    static void getAdvertInfo(BaseModelListener callBack){
        HttpApi.getAdvertInfo(new AppHttpCallBack(){
            @Override
            public void onSucResult(Object json) {
                BaseRepBean<JSONObject> model = JSON.parseObject(json.toString(),BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    callBack.onSuccess(model.getData().toJSONString());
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
     * 根据作业项ID获取工作信息
     * @param workId  作业项ID
     * @param callBack 回调
     */
    static void getWorkInfo(String workId,String rptDataId, BaseModelListener callBack){
        // Both ids go to the request, while the javadoc above names only workId.
        HttpApi.getWorkInfoById(workId,rptDataId, new AppHttpCallBack(){
            @Override
            public void onSucResult(Object json) {
                BaseRepBean<JSONObject> model = JSON.parseObject(json.toString(),BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    callBack.onSuccess(model.getData().toJSONString());
                } else {
                    callBack.onFail(model.getMsg());
                }
            }
            @Override
            public void onError(int code, String strMsg) {
                // The numeric error code is not passed on; callers get only the message text.
                callBack.onFail(strMsg);
            }
        });
    }
}
