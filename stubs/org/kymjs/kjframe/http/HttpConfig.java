/* Stand-in for org.kymjs.kjframe.http.HttpConfig (kjframe, not served by any registry): the settings KJHttp reads. */
package org.kymjs.kjframe.http;

public class HttpConfig {
    /** Minutes a GET answer may be reused; this stand-in never caches, as the callers set 0. */
    public int cacheTime = 5;
    /** Connect and read timeout of every request, in milliseconds. */
    public static int TIMEOUT = 10 * 1000;
}
