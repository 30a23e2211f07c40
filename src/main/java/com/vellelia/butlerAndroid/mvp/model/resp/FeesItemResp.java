/*
 * Holds one fee item's identifiers, name and system sign as read-only strings.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class FeesItemResp {
    private String CostID;
    private String CostName;
    private String StanID;
    private String SysCostSign;

    public String getCostID() {
        return CostID;
    }

    public String getCostName() {
        return CostName;
    }

    public String getStanID() {
        return StanID;
    }

    public String getSysCostSign() {
        return SysCostSign;
    }

    /**
     * Returns only CostName, so the text form of an item is its name, or null when CostName is
     * unset.
     */
    @Override
    public String toString() {
        return CostName;
    }
}
