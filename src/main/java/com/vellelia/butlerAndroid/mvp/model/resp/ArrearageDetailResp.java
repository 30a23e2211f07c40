/*
 * Read-only summary of one customer's debts: name, mobile phone, two float totals and a list of
 * RoomInfoResp details, with no setters, so values arrive from outside.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class ArrearageDetailResp {
    private String CustName;
    private String MobilePhone;
    private float DebtsAmountCount;
    private float DebtsLateAmountCount;
    private List<RoomInfoResp> Details;

    public String getCustName() {
        return CustName;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public float getDebtsAmountCount() {
        return DebtsAmountCount;
    }

    public float getDebtsLateAmountCount() {
        return DebtsLateAmountCount;
    }

    /**
     * Returns the stored list itself, or null when it was never set.
     */
    public List<RoomInfoResp> getDetails() {
        return Details;
    }
}
