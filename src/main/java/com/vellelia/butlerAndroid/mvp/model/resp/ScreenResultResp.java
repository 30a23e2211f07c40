/*
 * Holds a screening result: the int Count, the float DebtsAmountCount, and a List of
 * ScreenResultDetailResp rows.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class ScreenResultResp {
    private int Count;
    private float DebtsAmountCount;
    private List<ScreenResultDetailResp> List;

    public int getCount() {
        return Count;
    }

    public float getDebtsAmountCount() {
        return DebtsAmountCount;
    }

    public List<ScreenResultDetailResp> getList() {
        return List;
    }
}
