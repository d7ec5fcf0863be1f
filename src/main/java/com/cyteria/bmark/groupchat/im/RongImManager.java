/*
 * Starts the chat client's connection with the given token and only logs the outcome: the user id
 * on success, the error code on failure. The caller gets no result back.
 */
package com.cyteria.bmark.groupchat.im;

import android.content.Context;
import android.util.Log;

import io.rong.imlib.RongIMClient;

/**
 * Connects the chat client with the user's token and logs the outcome.
 */
public class RongImManager {
    private static final String TAG = "RongImManager";

    public static void connect(Context context, String token) {
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                Log.i(TAG, "connected as " + userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                Log.e(TAG, "connect failed: " + errorCode);
            }
        });
    }
}
