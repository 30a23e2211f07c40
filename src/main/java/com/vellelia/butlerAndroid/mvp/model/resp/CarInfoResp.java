/*
 * Identifies a park by its ParkID and ParkName strings, exposed through getters only.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class CarInfoResp {
    private String ParkID;
    private String ParkName;

    public String getParkID() {
        return ParkID;
    }

    public String getParkName() {
        return ParkName;
    }
}
