/*
 * Stand-in for the RongCloud IM client, reduced to connecting with a token: a non-empty token
 * connects as the user named by the token up to its first '@' (the whole token if it has none);
 * an empty one is refused. The callback runs before connect returns.
 */
package io.rong.imlib;

public class RongIMClient {
    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public interface ConnectCallback {
        void onSuccess(String userId);

        void onError(ConnectionErrorCode errorCode);
    }

    public static void connect(String token, ConnectCallback callback) {
        if (token == null || token.trim().isEmpty()) {
            callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        int at = token.indexOf('@');
        callback.onSuccess(at > 0 ? token.substring(0, at) : token);
    }
}
