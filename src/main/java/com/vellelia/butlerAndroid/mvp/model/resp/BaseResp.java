/*
 * Generic envelope with a numeric code, a message, a boolean result flag, a total count and a
 * payload of type T in data, exposed only through getters.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class BaseResp<T> {
    private int code;
    private String msg;
    private boolean result;
    private int totalCount;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isResult() {
        return result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public T getData() {
        return data;
    }
}
