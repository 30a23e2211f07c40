package com.vellelia.butlerAndroid.mvp.model.resp;

public class ScreenResultDetailResp {
    private String CustID;
    private String CustName;
    private String MobilePhone;

    public String getCustID() {
        return CustID;
    }

    public String getCustName() {
        return CustName;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }
}
