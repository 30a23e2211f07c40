/*
 * Holds an RFID string and an int FTYPE; the only constructor sets both, and setters can change
 * them afterwards.
 */
package com.vellelia.butlerAndroid.mvp.model.params;

public class FeeIdParams {
    private String RFID;
    private int FTYPE;

    public FeeIdParams(String RFID, int FTYPE) {
        this.RFID = RFID;
        this.FTYPE = FTYPE;
    }

    public int getFTYPE() {
        return FTYPE;
    }

    public String getRFID() {
        return RFID;
    }

    public void setFTYPE(int FTYPE) {
        this.FTYPE = FTYPE;
    }

    public void setRFID(String RFID) {
        this.RFID = RFID;
    }
}
