/* Stand-in for org.kymjs.kjframe.http.HttpCallBack (kjframe): the answer of one request, always on the main thread. */
package org.kymjs.kjframe.http;

public abstract class HttpCallBack {
    /** The answer body of a 2xx response. */
    public void onSuccess(String t) {
    }

    /** errorNo is the HTTP status (-1 when no answer came), strMsg the error body or the cause. */
    public void onFailure(int errorNo, String strMsg) {
    }

    /** Runs after onSuccess or onFailure. */
    public void onFinish() {
    }
}
