/* Stand-in for org.kymjs.kjframe.http.HttpParams (kjframe): query parameters, headers and one request body. */
package org.kymjs.kjframe.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String jsonBody;
    private File fileBody;

    /** Always sent in the query string, whatever the method; null values are left out. */
    public void put(String key, String value) {
        params.put(key, value);
    }

    /** The file's raw bytes become the request body; the key is not sent. */
    public void put(String key, File file) {
        fileBody = file;
    }

    public void putHeaders(String key, String value) {
        headers.put(key, value);
    }

    /** A JSON request body. */
    public void putJsonParams(String json) {
        jsonBody = json;
    }

    public Map<String, String> getUrlParams() {
        return params;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getJsonParams() {
        return jsonBody;
    }

    public File getFile() {
        return fileBody;
    }
}
