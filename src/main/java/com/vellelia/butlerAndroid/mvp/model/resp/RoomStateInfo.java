/*
 * Holds RoomState and RoomStateName as two read-only strings.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class RoomStateInfo {
    private String RoomState;
    private String RoomStateName;

    public String getRoomState() {
        return RoomState;
    }

    public String getRoomStateName() {
        return RoomStateName;
    }
}
