package com.vellelia.butlerAndroid.mvp.model.resp;

public class ComplaintInformationResp {
    private String IncidentNum;
    private String IncidentDate;
    private String IncidentContent;
    private String DealState;
    private String RoomSign;

    public String getIncidentNum() {
        return IncidentNum;
    }

    public String getIncidentDate() {
        return IncidentDate;
    }

    public String getIncidentContent() {
        return IncidentContent;
    }

    public String getDealState() {
        return DealState;
    }

    public String getRoomSign() {
        return RoomSign;
    }
}
