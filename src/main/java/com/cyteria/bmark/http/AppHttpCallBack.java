package com.cyteria.bmark.http;

/**
 * The app's answer callback: the same as the chat library's (onSucResult with the answer text,
 * onError with the HTTP status and the error message).
 */
public abstract class AppHttpCallBack extends com.cyteria.bmark.groupchat.base.AppHttpCallBack {
}
