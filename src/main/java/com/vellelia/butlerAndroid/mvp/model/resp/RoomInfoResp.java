/*
 * Holds a room's identity, its customer name and its list of FeesResp entries.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class RoomInfoResp {
    private String RoomID;
    private String RoomSign;
    private String RoomName;
    private String CustName;
    private List<FeesResp> Fees;
    /**
     * Not set by the constructor, so objects built with it report isRelief as false.
     */
    private boolean IsRelief;

    /**
     * Stores the fees list reference as passed, so changes made through getFees reach the caller's
     * list; CustName is stored but has no getter.
     */
    public RoomInfoResp(String roomID, String roomSign, String roomName, String custName, List<FeesResp> fees) {
        RoomID = roomID;
        RoomSign = roomSign;
        RoomName = roomName;
        CustName = custName;
        Fees = fees;
    }

    public String getRoomID() {
        return RoomID;
    }

    public String getRoomSign() {
        return RoomSign;
    }

    public String getRoomName() {
        return RoomName;
    }

    public List<FeesResp> getFees() {
        return Fees;
    }

    public boolean isRelief() {
        return IsRelief;
    }
}
