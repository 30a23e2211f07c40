/*
 * Holds one family member's details as read-only strings; localId is the only field with a setter,
 * so it is the one value code can attach later.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class FamilyInformationResp {
    private String CustName;
    private String MemberName;
    private String Relationship;
    private String Sex;
    private String MobilePhone;
    private String localId;

    public String getCustName() {
        return CustName;
    }

    public String getMemberName() {
        return MemberName;
    }

    public String getRelationship() {
        return Relationship;
    }

    public String getSex() {
        return Sex;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public String getLocalId() {
        return localId;
    }

    /**
     * Lets code attach a local identifier that does not come with the other fields.
     */
    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
