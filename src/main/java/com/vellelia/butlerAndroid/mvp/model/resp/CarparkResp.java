/*
 * Identifies a car park by its CarparkID and CarparkName strings, both exposed only through
 * getters.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class CarparkResp {
    private String CarparkID;
    private String CarparkName;

    public String getCarparkID() {
        return CarparkID;
    }

    public String getCarparkName() {
        return CarparkName;
    }
}
