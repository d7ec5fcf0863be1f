/*
 * Stand-in for the JsBridge library's BridgeWebView. The page sends a message by navigating to
 * "yy://" + URL-encoded JSON {"handlerName":..,"data":..,"callbackId":..}; the handler registered
 * under the name (else the default handler) gets data as text (an object or array as its JSON).
 * A reply, when the message had a callbackId, goes back with
 * loadUrl("javascript:WebViewJavascriptBridge._onNativeReply({"responseId":..,"responseData":..});").
 * The injected script gives the page WebViewJavascriptBridge.callHandler(name, data, callback).
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String SCHEME = "yy://";
    private static final String BRIDGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},n=0;window.WebViewJavascriptBridge={callHandler:function(h,d,cb){var id;"
            + "if(cb){id='cb_'+(++n)+'_'+Date.now();cbs[id]=cb;}var f=document.createElement('iframe');"
            + "f.style.display='none';f.src='" + SCHEME + "'+encodeURIComponent(JSON.stringify({handlerName:h,data:d,callbackId:id}));"
            + "document.documentElement.appendChild(f);setTimeout(function(){f.parentNode.removeChild(f);},0);},"
            + "_onNativeReply:function(m){var cb=cbs[m.responseId];if(cb){delete cbs[m.responseId];cb(m.responseData);}}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler == null) {
            // Here a null handler removes the name; the library ignores a null handler and keeps
            // any earlier one.
            handlers.remove(handlerName);
        } else {
            handlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    void injectBridgeScript() {
        loadUrl(BRIDGE_JS);
    }

    void handleMessage(String url) {
        JSONObject msg;
        try {
            msg = JSON.parseObject(URLDecoder.decode(url.substring(SCHEME.length()), "UTF-8"));
        } catch (Exception e) {
            Log.w("BridgeWebView", "bad bridge message: " + url);
            return;
        }
        if (msg == null) {
            return;
        }
        BridgeHandler handler = handlers.get(msg.getString("handlerName"));
        if (handler == null) {
            // In this stub, a message whose named handler is missing goes to the default handler;
            // the library uses the default only for messages that name no handler.
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        Object data = msg.get("data");
        String callbackId = msg.getString("callbackId");
        handler.handler(data == null ? null : data instanceof String ? (String) data : JSON.toJSONString(data),
                response -> {
                    if (callbackId != null && !callbackId.isEmpty()) {
                        reply(callbackId, response);
                    }
                });
    }

    private void reply(String callbackId, String response) {
        JSONObject m = new JSONObject(true);
        m.put("responseId", callbackId);
        m.put("responseData", response);
        String js = "javascript:WebViewJavascriptBridge._onNativeReply("
                + m.toJSONString().replace("%", "\\u0025") + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(js);
        } else {
            post(() -> loadUrl(js));
        }
    }
}
