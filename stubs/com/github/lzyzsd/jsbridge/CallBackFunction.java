/*
 * Stand-in for the JsBridge library's CallBackFunction: sends the answer to a page message back.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
