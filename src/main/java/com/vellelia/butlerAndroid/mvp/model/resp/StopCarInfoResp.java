/*
 * Holds a parked car's stay as read-only strings: ParkId, carNum and PayNum, plus StartTime,
 * EndTime and ParkTime kept as text. No field has a setter, so the class itself never changes
 * these values.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

/**
 * A parked car's unpaid stay; the fields are the ones PayGetOrder takes back.
 */
public class StopCarInfoResp {
    private String ParkId;
    private String carNum;
    private String PayNum;
    private String StartTime;
    private String EndTime;
    private String ParkTime;

    public String getParkId() {
        return ParkId;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getPayNum() {
        return PayNum;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getParkTime() {
        return ParkTime;
    }
}
