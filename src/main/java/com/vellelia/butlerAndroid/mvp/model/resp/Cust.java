/*
 * Holds a customer's ID and name as strings and the live-type and active status as ints, with
 * plain getters and setters.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class Cust {

    private String CustID;
    private String CustName;
    /**
     * As primitive ints, LiveType and IsActive read as 0 when never set, while the string fields
     * read as null.
     */
    private int LiveType;
    private int IsActive;

    public String getCustID() {
        return CustID;
    }

    public String getCustName() {
        return CustName;
    }

    public int getIsActive() {
        return IsActive;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setCustID(String custID) {
        CustID = custID;
    }

    public void setCustName(String custName) {
        CustName = custName;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }
}
