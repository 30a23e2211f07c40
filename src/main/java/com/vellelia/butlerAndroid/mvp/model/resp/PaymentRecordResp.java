/*
 * Holds a payment-record summary, made of the order_num, pay_amount, kp_num and kp_amount strings
 * and a list of PaymentRecordDataResp entries. Amounts and counts stay as text, and getList
 * returns null until something fills the list.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class PaymentRecordResp {
    private String order_num;
    private String pay_amount;
    private String kp_num;
    private String kp_amount;
    private List<PaymentRecordDataResp> list;

    public String getOrder_num() {
        return order_num;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getKp_num() {
        return kp_num;
    }

    public String getKp_amount() {
        return kp_amount;
    }

    public List<PaymentRecordDataResp> getList() {
        return list;
    }
}
