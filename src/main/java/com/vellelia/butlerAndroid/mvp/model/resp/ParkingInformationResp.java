/*
 * Holds CarparkName, ParkName, CarSign, UseType, StartDate and EndDate as read-only strings. The
 * dates stay as text, so any parsing or comparison is up to the caller.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class ParkingInformationResp {
    private String CarparkName;
    private String ParkName;
    private String CarSign;
    private String UseType;
    private String StartDate;
    private String EndDate;

    public String getCarparkName() {
        return CarparkName;
    }

    public String getParkName() {
        return ParkName;
    }

    public String getCarSign() {
        return CarSign;
    }

    public String getUseType() {
        return UseType;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }
}
