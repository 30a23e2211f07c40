/*
 * Holds one outstanding fee for a room, with DebtsAmount and DebtsLateAmount as float and the
 * dates kept as strings, plus a selection flag.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class FeesResp {
    private String FeesID;
    private String CostName;
    private String FeesMemo;
    private float DebtsAmount;
    private float DebtsLateAmount;
    private String FeesDueDate;
    private String FeesStateDate;
    private String FeesEndDate;
    private String RoomID;
    /**
     * Not set by the constructor, so every object starts unselected; setSelect is its only writer.
     */
    private boolean isSelect;

    /**
     * Takes every field except isSelect; FeesMemo, FeesStateDate, FeesEndDate and RoomID are
     * stored here but have no getter.
     */
    public FeesResp(String feesID, String costName, String feesMemo, float debtsAmount, float debtsLateAmount,
                    String feesDueDate, String feesStateDate, String feesEndDate, String roomID) {
        FeesID = feesID;
        CostName = costName;
        FeesMemo = feesMemo;
        DebtsAmount = debtsAmount;
        DebtsLateAmount = debtsLateAmount;
        FeesDueDate = feesDueDate;
        FeesStateDate = feesStateDate;
        FeesEndDate = feesEndDate;
        RoomID = roomID;
    }

    public String getFeesID() {
        return FeesID;
    }

    public String getCostName() {
        return CostName;
    }

    public float getDebtsAmount() {
        return DebtsAmount;
    }

    public float getDebtsLateAmount() {
        return DebtsLateAmount;
    }

    public String getFeesDueDate() {
        return FeesDueDate;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
