/*
 * Holds one customer's CustID, CustName, MobilePhone, RoomSign and DebtsAmount. DebtsAmount is a
 * primitive float, so it reads 0 rather than null when no value was set.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class ScreenResultDetailResp {
    private String CustID;
    private String CustName;
    private String MobilePhone;
    private String RoomSign;
    private float DebtsAmount;

    public String getCustID() {
        return CustID;
    }

    public String getCustName() {
        return CustName;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public String getRoomSign() {
        return RoomSign;
    }

    public float getDebtsAmount() {
        return DebtsAmount;
    }
}
