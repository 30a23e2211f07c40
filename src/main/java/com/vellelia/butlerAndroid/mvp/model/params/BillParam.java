/*
 * Plain bean for one bill line, holding account, fee and parking identifiers, amounts and month
 * strings; RoomBill carries lists of these as its receivable and precharge bills. Every field
 * starts null and is read and written only through its getter and setter, and nothing here checks
 * the values or relates them to each other.
 */
package com.vellelia.butlerAndroid.mvp.model.params;

public class BillParam {
    private String accountCode;
    private String accountName;
    /**
     * The amounts are boxed Integer, so one that was never set reads as null rather than 0, and
     * unboxing it throws NullPointerException.
     */
    private Integer actualPayAmount;
    private String feesID;
    private Integer lateFeeAmount;
    /**
     * months and receivableMonth are free strings with no format enforced here.
     */
    private String months;
    private String parkingID;
    private Integer payAmount;
    private String preType;
    private String receivableMonth;
    private String remarks;

    public String getAccountCode() {
        return accountCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public Integer getActualPayAmount() {
        return actualPayAmount;
    }

    public String getFeesID() {
        return feesID;
    }

    public Integer getLateFeeAmount() {
        return lateFeeAmount;
    }

    public String getMonths() {
        return months;
    }

    public String getParkingID() {
        return parkingID;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public String getPreType() {
        return preType;
    }

    public String getReceivableMonth() {
        return receivableMonth;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setActualPayAmount(Integer actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public void setFeesID(String feesID) {
        this.feesID = feesID;
    }

    public void setLateFeeAmount(Integer lateFeeAmount) {
        this.lateFeeAmount = lateFeeAmount;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public void setParkingID(String parkingID) {
        this.parkingID = parkingID;
    }

    public void setPayAmount(Integer payAmount) {
        this.payAmount = payAmount;
    }

    public void setPreType(String preType) {
        this.preType = preType;
    }

    public void setReceivableMonth(String receivableMonth) {
        this.receivableMonth = receivableMonth;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
