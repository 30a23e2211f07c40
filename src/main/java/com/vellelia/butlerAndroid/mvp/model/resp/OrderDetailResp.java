/*
 * Holds the details of one order as plain fields behind getters and setters, with no logic or
 * validation. Any field may be null except orderState. Amounts, times and flags such as isPenalty
 * are kept as strings, and nothing here parses or checks them.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class OrderDetailResp {
    private String address;
    private String doType;
    /**
     * Per-month fee entries. The field is null until set, and the list passed to setFeeByMons is
     * the one returned, not a copy, so changes made through either side show in the other.
     */
    private List<FeeByMons> feeByMons;
    private String houseOwnerId;
    private String houseOwnerMobile;
    private String houseOwnerName;
    private String isPenalty;
    private String orderCode;
    /**
     * This is the only primitive field: an unset value reads as 0, not null, so 0 can't be told
     * apart from unset.
     */
    private int orderState;
    private String orderStateDesc;
    private String orderUserName;
    private String payTime;
    /**
     * penaltyAmount and penaltyAmountY are separate strings, and setting one never updates the
     * other, so the caller keeps them consistent.
     */
    private String penaltyAmount;
    private String penaltyAmountY;
    private String roomName;
    /**
     * totalAmount and totalAmountY work the same way: two independent strings with no conversion
     * between them.
     */
    private String totalAmount;
    private String totalAmountY;

    public String getAddress() {
        return this.address;
    }

    public String getDoType() {
        return this.doType;
    }

    public List<FeeByMons> getFeeByMons() {
        return this.feeByMons;
    }

    public String getHouseOwnerId() {
        return this.houseOwnerId;
    }

    public String getHouseOwnerMobile() {
        return this.houseOwnerMobile;
    }

    public String getHouseOwnerName() {
        return this.houseOwnerName;
    }

    public String getIsPenalty() {
        return this.isPenalty;
    }

    public String getOrderCode() {
        return this.orderCode;
    }

    public int getOrderState() {
        return this.orderState;
    }

    public String getOrderStateDesc() {
        return this.orderStateDesc;
    }

    public String getOrderUserName() {
        return this.orderUserName;
    }

    public String getPayTime() {
        return this.payTime;
    }

    public String getPenaltyAmount() {
        return this.penaltyAmount;
    }

    public String getPenaltyAmountY() {
        return this.penaltyAmountY;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    public String getTotalAmountY() {
        return this.totalAmountY;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDoType(String doType) {
        this.doType = doType;
    }

    public void setFeeByMons(List<FeeByMons> feeByMons) {
        this.feeByMons = feeByMons;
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

    public void setIsPenalty(String isPenalty) {
        this.isPenalty = isPenalty;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateDesc(String orderStateDesc) {
        this.orderStateDesc = orderStateDesc;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPenaltyAmount(String penaltyAmount) {
        this.penaltyAmount = penaltyAmount;
    }

    public void setPenaltyAmountY(String penaltyAmountY) {
        this.penaltyAmountY = penaltyAmountY;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalAmountY(String totalAmountY) {
        this.totalAmountY = totalAmountY;
    }
}
