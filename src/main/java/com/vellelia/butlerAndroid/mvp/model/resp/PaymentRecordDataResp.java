/*
 * Holds one payment's order_id and pay_amount as strings, plus a checked flag that starts false
 * and is the only field that can be set.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class PaymentRecordDataResp {
    private String order_id;
    private String pay_amount;
    private boolean checked;

    public String getOrder_id() {
        return order_id;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
