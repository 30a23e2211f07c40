/*
 * Holds the summary fields of one order list entry, a subset of those in OrderDetailResp, behind
 * plain getters and setters with no checks.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class OrderListResp {
    private String address;
    private String orderCode;
    /**
     * Primitive int, so an unset state reads as 0. The other fields are strings that stay null
     * until set.
     */
    private int orderState;
    private String orderStateDesc;
    private String payTime;
    private String roomName;
    /**
     * The amount is kept as text, and nothing here parses or formats it.
     */
    private String totalAmountY;

    public String getAddress() {
        return this.address;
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

    public String getPayTime() {
        return this.payTime;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public String getTotalAmountY() {
        return this.totalAmountY;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTotalAmountY(String totalAmountY) {
        this.totalAmountY = totalAmountY;
    }
}
