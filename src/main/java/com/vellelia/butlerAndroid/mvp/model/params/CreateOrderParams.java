/*
 * Request bean for an order across several rooms: it holds payer, project and property-owner
 * details, overall amounts, and a list of RoomBill entries, each of which lists BillParam lines.
 * Each field is set through its setter and read back through its getter, and no constructor or
 * check ties the overall amounts to the sums in the room bills.
 */
package com.vellelia.butlerAndroid.mvp.model.params;

import java.util.ArrayList;

public class CreateOrderParams {
    /**
     * The boxed Integer amounts stay null until set, so unboxing one that was never set throws
     * NullPointerException.
     */
    private Integer actualPayAmount;
    /**
     * Holds the list given to setBills itself, not a copy, so later changes to that list show up
     * here.
     */
    private ArrayList<RoomBill> bills;
    /**
     * A String, not a boolean, and its value is not checked here.
     */
    private String isPenalty;
    private Integer lateFeeAmount;
    private Integer payAmount;
    private String payCustMobile;
    private String payCustName;
    private String projectCode;
    private String projectName;
    private String propertyOwnerID;
    private String propertyOwnerMobile;
    private String propertyOwnerName;
    private String twUserCode;

    public Integer getActualPayAmount() {
        return actualPayAmount;
    }

    public ArrayList<RoomBill> getBills() {
        return bills;
    }

    public String getIsPenalty() {
        return isPenalty;
    }

    public Integer getLateFeeAmount() {
        return lateFeeAmount;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public String getPayCustMobile() {
        return payCustMobile;
    }

    public String getPayCustName() {
        return payCustName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getPropertyOwnerID() {
        return propertyOwnerID;
    }

    public String getPropertyOwnerMobile() {
        return propertyOwnerMobile;
    }

    public String getPropertyOwnerName() {
        return propertyOwnerName;
    }

    public String getTwUserCode() {
        return twUserCode;
    }

    public void setActualPayAmount(Integer actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    /**
     * Passing null clears the room list, and getBills then returns null.
     */
    public void setBills(ArrayList<RoomBill> bills) {
        this.bills = bills;
    }

    public void setIsPenalty(String isPenalty) {
        this.isPenalty = isPenalty;
    }

    public void setLateFeeAmount(Integer lateFeeAmount) {
        this.lateFeeAmount = lateFeeAmount;
    }

    public void setPayAmount(Integer payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayCustMobile(String payCustMobile) {
        this.payCustMobile = payCustMobile;
    }

    public void setPayCustName(String payCustName) {
        this.payCustName = payCustName;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setPropertyOwnerID(String propertyOwnerID) {
        this.propertyOwnerID = propertyOwnerID;
    }

    public void setPropertyOwnerMobile(String propertyOwnerMobile) {
        this.propertyOwnerMobile = propertyOwnerMobile;
    }

    public void setPropertyOwnerName(String propertyOwnerName) {
        this.propertyOwnerName = propertyOwnerName;
    }

    public void setTwUserCode(String twUserCode) {
        this.twUserCode = twUserCode;
    }
}
