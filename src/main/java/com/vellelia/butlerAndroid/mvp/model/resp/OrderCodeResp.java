/*
 * Carries three strings for an order (an order number, a QR code URL and a code) through plain
 * getters and setters, with no checks or conversion.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class OrderCodeResp {

    private String orderNo;
    private String qrcodeUrl;
    private String code;

    public String getCode() {
        return code;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }
}
