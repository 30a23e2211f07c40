/*
 * Holds a room's prestored amounts by cost. PrecAmount and NewPrecAmount are boxed Float, so their
 * getters can return null, and callers must check for it before unboxing.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class PrestoredInformationResp {
    private String RoomSign;
    private String CostName;
    private String PrecMemo;
    private Float PrecAmount;
    private Float NewPrecAmount;

    public String getRoomSign() {
        return RoomSign;
    }

    public String getCostName() {
        return CostName;
    }

    public String getPrecMemo() {
        return PrecMemo;
    }

    public Float getPrecAmount() {
        return PrecAmount;
    }

    public Float getNewPrecAmount() {
        return NewPrecAmount;
    }
}
