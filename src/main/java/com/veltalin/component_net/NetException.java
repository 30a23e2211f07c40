package com.veltalin.component_net;

/**
 * A request the server answered with a failure code; getCode() carries that code (500110 means
 * the login has expired).
 */
public class NetException extends RuntimeException {
    private final int code;

    public NetException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
