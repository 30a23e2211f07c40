/*
 * Envelope with a code, a message and a payload of type T held in result, unlike BaseResp, whose
 * result is a boolean.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class BaseRespNew<T> {
    private int code;
    private String msg;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
