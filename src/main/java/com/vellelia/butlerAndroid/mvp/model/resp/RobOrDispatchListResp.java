/*
 * Mutable holder for one list entry, combining incident, community, room and contact details with
 * two int fields, a voice URL, a voice path and a voice time, and isRob and isDispatch values kept
 * as strings. Each field has a plain getter and setter with no checks, no conversion and no link
 * to any other field. VoiceURL and voicePath are stored independently, so setting one never
 * changes the other.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class RobOrDispatchListResp {
    /**
     * Like most fields here, this is free text that the class neither validates nor restricts to a
     * set of values.
     */
    private String TaskType;
    private String IncidentID;
    private String IncidentNum;
    private String CommID;
    private String CommName;
    private String IncidentTypeName;
    private String IncidentContent;
    /**
     * Dates are stored as raw strings and never parsed here, so format handling belongs to the
     * reader.
     */
    private String IncidentDate;
    private String IncidentPlace;
    private String RoomSign;
    private String RoomName;
    private String ReserveDate;
    private String RegionalPlace;
    private String BigTypeName;
    /**
     * An int, so an unset value reads 0 rather than null; DrClassName is a separate string that
     * this class never keeps in step with it.
     */
    private int DrClass;
    private String Phone;
    /**
     * A count held as text, so callers must parse it and cope with null or non-numeric content.
     */
    private String ReminderCount;
    /**
     * An int flag rather than a boolean; this class assigns no meaning to its values and it
     * defaults to 0.
     */
    private int IsTouSu;
    private String CustTypeName;
    private String DrClassName;

    private String VoiceURL;
    /**
     * A long that defaults to 0; no unit is fixed by this class.
     */
    private long voiceTime;

    /**
     * Held as strings, not booleans, so any check depends on the exact text stored; both start
     * null.
     */
    private String isRob;
    private String isDispatch;

    /**
     * Set only through setVoicePath and independent of VoiceURL.
     */
    private String voicePath;

    public String getBigTypeName() {
        return BigTypeName;
    }

    public String getCommID() {
        return CommID;
    }

    public String getCommName() {
        return CommName;
    }

    public String getCustTypeName() {
        return CustTypeName;
    }

    public int getDrClass() {
        return DrClass;
    }

    public String getDrClassName() {
        return DrClassName;
    }

    public String getIncidentContent() {
        return IncidentContent;
    }

    public String getIncidentDate() {
        return IncidentDate;
    }

    public String getIncidentID() {
        return IncidentID;
    }

    public String getIncidentNum() {
        return IncidentNum;
    }

    public String getIncidentPlace() {
        return IncidentPlace;
    }

    public String getIncidentTypeName() {
        return IncidentTypeName;
    }

    public String getIsDispatch() {
        return isDispatch;
    }

    public String getIsRob() {
        return isRob;
    }

    public int getIsTouSu() {
        return IsTouSu;
    }

    public String getPhone() {
        return Phone;
    }

    public String getRegionalPlace() {
        return RegionalPlace;
    }

    public String getReminderCount() {
        return ReminderCount;
    }

    public String getReserveDate() {
        return ReserveDate;
    }

    public String getRoomName() {
        return RoomName;
    }

    public String getRoomSign() {
        return RoomSign;
    }

    public String getTaskType() {
        return TaskType;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public String getVoiceURL() {
        return VoiceURL;
    }

    public void setBigTypeName(String bigTypeName) {
        BigTypeName = bigTypeName;
    }

    public void setCommID(String commID) {
        CommID = commID;
    }

    public void setCommName(String commName) {
        CommName = commName;
    }

    public void setCustTypeName(String custTypeName) {
        CustTypeName = custTypeName;
    }

    public void setDrClass(int drClass) {
        DrClass = drClass;
    }

    public void setDrClassName(String drClassName) {
        DrClassName = drClassName;
    }

    public void setIncidentContent(String incidentContent) {
        IncidentContent = incidentContent;
    }

    public void setIncidentDate(String incidentDate) {
        IncidentDate = incidentDate;
    }

    public void setIncidentID(String incidentID) {
        IncidentID = incidentID;
    }

    public void setIncidentNum(String incidentNum) {
        IncidentNum = incidentNum;
    }

    public void setIncidentPlace(String incidentPlace) {
        IncidentPlace = incidentPlace;
    }

    public void setIncidentTypeName(String incidentTypeName) {
        IncidentTypeName = incidentTypeName;
    }

    public void setIsDispatch(String isDispatch) {
        this.isDispatch = isDispatch;
    }

    public void setIsRob(String isRob) {
        this.isRob = isRob;
    }

    public void setIsTouSu(int isTouSu) {
        IsTouSu = isTouSu;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setRegionalPlace(String regionalPlace) {
        RegionalPlace = regionalPlace;
    }

    public void setReminderCount(String reminderCount) {
        ReminderCount = reminderCount;
    }

    public void setReserveDate(String reserveDate) {
        ReserveDate = reserveDate;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public void setRoomSign(String roomSign) {
        RoomSign = roomSign;
    }

    public void setTaskType(String taskType) {
        TaskType = taskType;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }

    public void setVoiceURL(String voiceURL) {
        VoiceURL = voiceURL;
    }
}
