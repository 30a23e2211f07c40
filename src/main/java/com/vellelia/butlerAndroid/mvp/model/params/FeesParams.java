/*
 * Bean for one fee line of a payment order, collected in PayOrderParams.fees. It holds a fee code
 * and name, an amount as text, owner and payer contact fields, a parking id, a month and remarks.
 * All eleven fields are Strings that start null and change only through setters, with no parsing
 * or checks.
 */
package com.vellelia.butlerAndroid.mvp.model.params;

public class FeesParams {
    /**
     * The amount is a String, unlike the Integer amounts in BillParam, so any number format is
     * left to the code that fills it and the code that reads it.
     */
    private String feeAmountY;
    private String feeCode;
    private String feeName;
    private String houseOwnerId;
    private String houseOwnerMobile;
    private String houseOwnerName;
    private String parkingId;
    /**
     * The payer fields are separate from the house owner fields and are not filled from them here.
     */
    private String payUserMobile;
    private String payUserName;
    private String receivableMonth;
    private String remarks;

    public String getFeeAmountY() {
        return feeAmountY;
    }

    public String getFeeCode() {
        return feeCode;
    }

    public String getFeeName() {
        return feeName;
    }

    public String getHouseOwnerId() {
        return houseOwnerId;
    }

    public String getHouseOwnerMobile() {
        return houseOwnerMobile;
    }

    public String getHouseOwnerName() {
        return houseOwnerName;
    }

    public String getParkingId() {
        return parkingId;
    }

    public String getPayUserMobile() {
        return payUserMobile;
    }

    public String getPayUserName() {
        return payUserName;
    }

    public String getReceivableMonth() {
        return receivableMonth;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setFeeAmountY(String feeAmountY) {
        this.feeAmountY = feeAmountY;
    }

    public void setFeeCode(String feeCode) {
        this.feeCode = feeCode;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public void setHouseOwnerId(String houseOwnerId) {
        this.houseOwnerId = houseOwnerId;
    }

    public void setHouseOwnerMobile(String houseOwnerMobile) {
        this.houseOwnerMobile = houseOwnerMobile;
    }

    public void setHouseOwnerName(String houseOwnerName) {
        this.houseOwnerName = houseOwnerName;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public void setPayUserMobile(String payUserMobile) {
        this.payUserMobile = payUserMobile;
    }

    public void setPayUserName(String payUserName) {
        this.payUserName = payUserName;
    }

    public void setReceivableMonth(String receivableMonth) {
        this.receivableMonth = receivableMonth;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
