/*
 * Request bean for paying one room's fees. It holds community, building and room identifiers, the
 * house owner, the user placing the order and the paying user, a penalty flag, a total amount as
 * text, and the list of FeesParams lines. Values go in through setters and come out through
 * getters, and nothing here sums the fee amounts or checks them against totalAmountY.
 */
package com.vellelia.butlerAndroid.mvp.model.params;

import java.util.List;

public class PayOrderParams {
    private String address;
    private String buildingId;
    private String commId;
    private String commName;
    /**
     * setFees stores the caller's list itself, so later changes to that list show through getFees;
     * the field is null until set.
     */
    private List<FeesParams> fees;
    /**
     * The house owner, the order user and the pay user are three separate sets of fields, and none
     * is filled from another here.
     */
    private String houseOwnerId;
    private String houseOwnerMobile;
    private String houseOwnerName;
    /**
     * A String, as in CreateOrderParams, not a boolean.
     */
    private String isPenalty;
    private String orderUserId;
    private String orderUserMobile;
    private String orderUserName;
    private String payUserMobile;
    private String payUserName;
    private String roomId;
    private String roomName;
    /**
     * Text like the fee amounts in FeesParams, so it is not parsed or rounded here.
     */
    private String totalAmountY;

    public String getAddress() {
        return address;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getCommId() {
        return commId;
    }

    public String getCommName() {
        return commName;
    }

    public List<FeesParams> getFees() {
        return fees;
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

    public String getIsPenalty() {
        return isPenalty;
    }

    public String getOrderUserId() {
        return orderUserId;
    }

    public String getOrderUserMobile() {
        return orderUserMobile;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public String getPayUserMobile() {
        return payUserMobile;
    }

    public String getPayUserName() {
        return payUserName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getTotalAmountY() {
        return totalAmountY;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setCommId(String commId) {
        this.commId = commId;
    }

    public void setCommName(String commName) {
        this.commName = commName;
    }

    public void setFees(List<FeesParams> fees) {
        this.fees = fees;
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

    public void setOrderUserId(String orderUserId) {
        this.orderUserId = orderUserId;
    }

    public void setOrderUserMobile(String orderUserMobile) {
        this.orderUserMobile = orderUserMobile;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    public void setPayUserMobile(String payUserMobile) {
        this.payUserMobile = payUserMobile;
    }

    public void setPayUserName(String payUserName) {
        this.payUserName = payUserName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTotalAmountY(String totalAmountY) {
        this.totalAmountY = totalAmountY;
    }
}
