/*
 * Wraps one payload of any type with an int total; data can be replaced, while total can only be
 * read.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class ListResp2<T> {
    private T data;
    private int total;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }
}
