package com.veltalin.component_net;

/**
 * Thrown when a response envelope reports failure, so it is also a ServerException and a
 * NetException for the callers that test for those.
 */
public class ApiException extends ServerException {
    public ApiException(String message, int code) {
        super(message, code);
    }
}
