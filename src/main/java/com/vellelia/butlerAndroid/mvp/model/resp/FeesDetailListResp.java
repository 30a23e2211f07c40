/*
 * A fee detail row holding nine string values from a response, with every amount kept as text. It
 * also carries three display flags and a BigDecimal total. The FeesDetailListResp_Table adapter
 * persists only the nine strings, keyed on FeesID. isOpen, isFirst, isLast and totalMoney live
 * only in memory, so they come back at their defaults after a load from the database.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.math.BigDecimal;

public class FeesDetailListResp extends BaseModel {
    private String IncidentID;
    /**
     * FeesID is the table's primary key. Update, delete and exists all find the row by this value.
     */
    private String FeesID;
    private String CostName;
    private String StanName;
    private String FeesDueDate;
    /**
     * DueAmount, PaidAmount and DebtsAmount are strings, not numbers. Any arithmetic needs a
     * parse, and the caller must handle null or non-numeric text.
     */
    private String DueAmount;
    private String PaidAmount;
    private String DebtsAmount;
    private String FeesMemo;

    /**
     * isOpen defaults true, while isFirst and isLast default false. None of the three is a table
     * column.
     */
    private boolean isOpen = true;

    private boolean isFirst = false;
    private boolean isLast = false;

    public String getCostName() {
        return CostName;
    }

    public String getDebtsAmount() {
        return DebtsAmount;
    }

    public String getDueAmount() {
        return DueAmount;
    }

    public String getFeesDueDate() {
        return FeesDueDate;
    }

    public String getFeesID() {
        return FeesID;
    }

    public String getFeesMemo() {
        return FeesMemo;
    }

    public String getIncidentID() {
        return IncidentID;
    }

    public String getPaidAmount() {
        return PaidAmount;
    }

    public String getStanName() {
        return StanName;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isLast() {
        return isLast;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setCostName(String costName) {
        CostName = costName;
    }

    public void setDebtsAmount(String debtsAmount) {
        DebtsAmount = debtsAmount;
    }

    public void setDueAmount(String dueAmount) {
        DueAmount = dueAmount;
    }

    public void setFeesDueDate(String feesDueDate) {
        FeesDueDate = feesDueDate;
    }

    public void setFeesID(String feesID) {
        FeesID = feesID;
    }

    public void setFeesMemo(String feesMemo) {
        FeesMemo = feesMemo;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setIncidentID(String incidentID) {
        IncidentID = incidentID;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPaidAmount(String paidAmount) {
        PaidAmount = paidAmount;
    }

    public void setStanName(String stanName) {
        StanName = stanName;
    }


    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * totalMoney is not a column and starts null, so getTotalMoney returns null until
     * setTotalMoney is called.
     */
    private BigDecimal totalMoney;
}
