package com.vellelia.butlerAndroid.stomp.dto;

/**
 * A STOMP MESSAGE frame received on a subscribed topic; the message is the frame body.
 */
public class PaymentMessageEvent {
    private final String destination;
    private final String message;

    public PaymentMessageEvent(String destination, String message) {
        this.destination = destination;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "PaymentMessageEvent{destination=" + destination + ", message=" + message + "}";
    }
}
