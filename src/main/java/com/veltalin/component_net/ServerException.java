/*
 * The NetException subtype for failures the server reports; ApiException extends it.
 */
package com.veltalin.component_net;

public class ServerException extends NetException {
    public ServerException(String message, int code) {
        super(message, code);
    }
}
