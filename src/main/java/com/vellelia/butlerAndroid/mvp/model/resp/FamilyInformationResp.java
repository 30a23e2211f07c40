package com.vellelia.butlerAndroid.mvp.model.resp;

public class FamilyInformationResp {
    private String CustName;
    private String localId;

    public String getCustName() {
        return CustName;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
