/*
 * Holds a HandID, ParkName and StanID; anything that renders the object as text shows only the
 * park name.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class CarsInfo {
    private String HandID;
    private String ParkName;
    private String StanID;

    public String getHandID() {
        return HandID;
    }

    public String getParkName() {
        return ParkName;
    }

    public String getStanID() {
        return StanID;
    }

    /**
     * Returns ParkName alone, so null when ParkName was never set.
     */
    @Override
    public String toString() {
        return ParkName;
    }
}
