/*
 * Holds one fee entry as seven string fields with getters and setters, and has no parceling or
 * other logic. The dates and the amount are strings, so formatting, parsing and validation stay
 * with callers.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class PreStoreResp {
    private String CostID;
    private String feesName;
    /**
     * startDate and endDate are plain strings, and nothing checks that the start comes before the
     * end.
     */
    private String startDate;
    private String endDate;
    /**
     * Kept as text, so a setter accepts any value without numeric validation.
     */
    private String Amt;
    private String Remarks;
    private String parkingID;

    public String getAmt() {
        return Amt;
    }

    public String getCostID() {
        return CostID;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFeesName() {
        return feesName;
    }

    public String getParkingID() {
        return parkingID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAmt(String Amt) {
        this.Amt = Amt;
    }

    public void setCostID(String CostID) {
        this.CostID = CostID;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFeesName(String feesName) {
        this.feesName = feesName;
    }

    public void setParkingID(String parkingID) {
        this.parkingID = parkingID;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
