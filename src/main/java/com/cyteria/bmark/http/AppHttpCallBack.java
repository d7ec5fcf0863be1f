package com.cyteria.bmark.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * The app's answer callback: a 2xx body goes to onSucResult as text; a failure goes to onError with
 * the HTTP status (-1 without an answer) and the msg of a JSON error body, else the raw text.
 */
public abstract class AppHttpCallBack extends HttpCallBack {

    public abstract void onSucResult(Object json);

    public abstract void onError(int code, String strMsg);

    @Override
    public void onSuccess(String t) {
        onSucResult(t);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        onError(errorNo, messageOf(strMsg));
    }

    private static String messageOf(String body) {
        try {
            Object parsed = JSON.parse(body);
            if (parsed instanceof JSONObject && ((JSONObject) parsed).getString("msg") != null) {
                return ((JSONObject) parsed).getString("msg");
            }
        } catch (RuntimeException ignored) {
        }
        return body;
    }
}
