/*
 * Holds one room's entry in a payment list: room identifiers, building number, an age value and an
 * amount, all as strings, plus the customers linked to that room. It offers only plain getters and
 * setters, with no parsing or checks. A field reads null until it is set.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class PaymentListResp {

    private String RoomID;
    private String Age;
    private String RoomSign;
    private String BuildSNum;
    private String RoomName;
    private String Amount;
    /**
     * Null until setCustInfos runs. The getter returns this same list object rather than a copy,
     * so a caller that edits it changes this response's data.
     */
    private List<Cust> CustInfos;

    public String getAge() {
        return Age;
    }

    public String getAmount() {
        return Amount;
    }

    public String getBuildSNum() {
        return BuildSNum;
    }

    public List<Cust> getCustInfos() {
        return CustInfos;
    }

    public String getRoomID() {
        return RoomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public String getRoomSign() {
        return RoomSign;
    }

    public void setAge(String age) {
        Age = age;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setBuildSNum(String buildSNum) {
        BuildSNum = buildSNum;
    }

    public void setCustInfos(List<Cust> custInfos) {
        CustInfos = custInfos;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public void setRoomSign(String roomSign) {
        RoomSign = roomSign;
    }
}
