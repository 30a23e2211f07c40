/*
 * Holds an order number, mobile number and name, set only through setters; the class itself has no
 * getter to read them back.
 */
package com.vellelia.butlerAndroid.mvp.model.params;

public class SendSmsParams {
    private String orderNo;
    private String mobile;
    private String name;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }
}
