/*
 * Holds a single qrcode_url string, exposed only through its getter.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class QRDataResp {
    private String qrcode_url;

    public String getQrcode_url() {
        return qrcode_url;
    }
}
