/*
 * Holds a single msg string, exposed only through its getter.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class PushMessageResultResp {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
