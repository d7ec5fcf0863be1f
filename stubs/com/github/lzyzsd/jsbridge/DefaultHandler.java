/*
 * Stand-in for the JsBridge library's DefaultHandler: answers the messages whose handler name is
 * not registered.
 */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("no handler for this message");
        }
    }
}
