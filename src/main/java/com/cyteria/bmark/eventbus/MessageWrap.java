package com.cyteria.bmark.eventbus;

/**
 * EventBus message: the text and its type (1 web page callback / upload failed, 2 upload done or
 * common apps, 3 adverts, 4 notices or token, 5 location or certificate, 7 more apps).
 */
public class MessageWrap {
    public final String message;
    public final int message_type;

    private MessageWrap(String message, int message_type) {
        this.message = message;
        this.message_type = message_type;
    }

    public static MessageWrap getInstance(String message, int message_type) {
        return new MessageWrap(message, message_type);
    }
}
