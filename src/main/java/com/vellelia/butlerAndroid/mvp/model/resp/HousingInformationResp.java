/*
 * Holds a room's RoomSign and RoomName as two read-only strings.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class HousingInformationResp {
    private String RoomSign;
    private String RoomName;

    public String getRoomSign() {
        return RoomSign;
    }

    public String getRoomName() {
        return RoomName;
    }
}
