/*
 * Holds a single infocontent string, exposed only through its getter.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class PostRemarkResp {
    private String infocontent;

    public String getInfocontent() {
        return infocontent;
    }
}
