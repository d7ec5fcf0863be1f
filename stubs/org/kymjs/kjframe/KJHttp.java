/*
 * Stand-in for org.kymjs.kjframe.KJHttp (kjframe, not served by any registry): real HTTP through
 * HttpURLConnection on one worker thread, so requests are answered in the order they were made;
 * callbacks are posted to the main thread.
 */
package org.kymjs.kjframe;

import android.os.Handler;
import android.os.Looper;

import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class KJHttp {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "KJHttp");
        t.setDaemon(true);
        return t;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The config is stored but never read. Timeouts always come from the static
     * HttpConfig.TIMEOUT, and no GET answer is cached, whereas kjframe reuses GET answers for
     * config.cacheTime minutes.
     */
    private HttpConfig config = new HttpConfig();

    public void setConfig(HttpConfig config) {
        this.config = config;
    }

    public void get(String url, HttpParams params, HttpCallBack callBack) {
        request("GET", url, params, callBack);
    }

    public void post(String url, HttpParams params, HttpCallBack callBack) {
        request("POST", url, params, callBack);
    }

    public void jsonPost(String url, HttpParams params, HttpCallBack callBack) {
        request("POST", url, params, callBack);
    }

    public void put(String url, HttpParams params, HttpCallBack callBack) {
        request("PUT", url, params, callBack);
    }

    /** Stops the worker thread; requests still waiting are dropped. */
    public void destroy() {
        executor.shutdownNow();
    }

    private void request(String method, String url, HttpParams params, HttpCallBack callBack) {
        HttpParams p = params == null ? new HttpParams() : params;
        try {
            executor.execute(() -> {
                int status = -1;
                String text;
                try {
                    // Parameters go into the query string for every method, POST and PUT included.
                    // kjframe sends them as a form body instead.
                    HttpURLConnection conn = (HttpURLConnection) new URL(withQuery(url, p.getUrlParams())).openConnection();
                    conn.setRequestMethod(method);
                    conn.setConnectTimeout(HttpConfig.TIMEOUT);
                    conn.setReadTimeout(HttpConfig.TIMEOUT);
                    conn.setUseCaches(false);
                    byte[] body = p.getFile() != null ? Files.readAllBytes(p.getFile().toPath())
                            : p.getJsonParams() != null ? p.getJsonParams().getBytes(StandardCharsets.UTF_8) : null;
                    if (body != null) {
                        conn.setRequestProperty("Content-Type", p.getFile() != null
                                ? "application/octet-stream" : "application/json;charset=UTF-8");
                    }
                    for (Map.Entry<String, String> h : p.getHeaders().entrySet()) {
                        if (h.getValue() != null) conn.setRequestProperty(h.getKey(), h.getValue());
                    }
                    if (body != null || !"GET".equals(method)) {
                        byte[] out = body == null ? new byte[0] : body;
                        conn.setDoOutput(true);
                        try (OutputStream os = conn.getOutputStream()) {
                            os.write(out);
                        }
                    }
                    status = conn.getResponseCode();
                    text = read(status < 400 ? conn.getInputStream() : conn.getErrorStream());
                    conn.disconnect();
                } catch (IOException | RuntimeException e) {
                    status = -1;
                    text = "网络连接失败：" + e;
                }
                deliver(callBack, status, text);
            });
        } catch (RejectedExecutionException e) {
            deliver(callBack, -1, "网络连接失败：请求已关闭");
        }
    }

    private void deliver(HttpCallBack callBack, int status, String text) {
        if (callBack == null) return;
        mainHandler.post(() -> {
            try {
                if (status >= 200 && status < 300) callBack.onSuccess(text);
                else callBack.onFailure(status, text);
            } finally {
                callBack.onFinish();
            }
        });
    }

    private static String withQuery(String url, Map<String, String> params) throws IOException {
        StringBuilder sb = new StringBuilder(url);
        char sep = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() == null) continue;
            sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            sep = '&';
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream is = in) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) bos.write(buf, 0, n);
            return bos.toString("UTF-8");
        }
    }
}
