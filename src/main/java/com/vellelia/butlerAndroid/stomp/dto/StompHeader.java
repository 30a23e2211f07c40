/*
 * One STOMP header name and value. StompClient.frame escapes both in every frame except CONNECT
 * and CONNECTED.
 */
package com.vellelia.butlerAndroid.stomp.dto;

public class StompHeader {
    private final String key;
    private final String value;

    public StompHeader(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Display form only, unescaped; frame builds the wire form itself.
        return key + ":" + value;
    }
}
