/*
 * Stand-in for the JsBridge library's BridgeHandler: handles one message from the page.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
