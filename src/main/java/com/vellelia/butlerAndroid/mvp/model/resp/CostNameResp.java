/*
 * Pairs a cost ID with a cost name, both strings, with plain getters and setters.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class CostNameResp {


    private String CostID;
    private String CostName;

    public String getCostID() {
        return CostID;
    }

    public String getCostName() {
        return CostName;
    }

    public void setCostID(String costID) {
        CostID = costID;
    }

    public void setCostName(String costName) {
        CostName = costName;
    }
}
