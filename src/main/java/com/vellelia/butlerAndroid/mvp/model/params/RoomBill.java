/*
 * Bean for one room's share of an order, carried in CreateOrderParams.bills. It holds room and
 * building identifiers, three boxed Integer amounts, and two lists of BillParam lines: one for
 * receivable bills and one for precharge bills. Each value is set through its setter with no
 * checks, and the amounts are not derived from the listed bills.
 */
package com.vellelia.butlerAndroid.mvp.model.params;

import java.util.ArrayList;

public class RoomBill {
    /**
     * The amounts stay null until set, so unboxing one that was never set throws
     * NullPointerException.
     */
    private Integer actualPayAmount;
    private String buildId;
    private String buildName;
    private Integer lateFeeAmount;
    private Integer payAmount;
    /**
     * Both lists are stored as given, without copying, and stay null until set, so a reader must
     * allow for a null list as well as an empty one.
     */
    private ArrayList<BillParam> prechargeBills;
    private ArrayList<BillParam> receivableBills;
    private String roomCode;
    private String roomID;
    private String roomName;

    public Integer getActualPayAmount() {
        return actualPayAmount;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public Integer getLateFeeAmount() {
        return lateFeeAmount;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public ArrayList<BillParam> getPrechargeBills() {
        return prechargeBills;
    }

    public ArrayList<BillParam> getReceivableBills() {
        return receivableBills;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public String getRoomID() {
        return roomID;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setActualPayAmount(Integer actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setLateFeeAmount(Integer lateFeeAmount) {
        this.lateFeeAmount = lateFeeAmount;
    }

    public void setPayAmount(Integer payAmount) {
        this.payAmount = payAmount;
    }

    public void setPrechargeBills(ArrayList<BillParam> prechargeBills) {
        this.prechargeBills = prechargeBills;
    }

    public void setReceivableBills(ArrayList<BillParam> receivableBills) {
        this.receivableBills = receivableBills;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
