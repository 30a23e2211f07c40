package com.veltalin.compontent_web.model;

/**
 * Reply sent to the H5 page as JSON.
 */
public class DYJsResult<T> {

    private String status;
    private String msg;
    private T data;

    public DYJsResult(String status, String msg, T data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }
}
