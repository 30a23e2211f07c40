/*
 * Plain holder for thirteen String values, each with one getter and one setter; nothing is
 * computed, checked or converted, and every field stays null until its setter runs.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

/**
 * Has only the implicit no-argument constructor, so an instance starts empty and is filled field
 * by field.
 */
public class ExamineListResp {

    /**
     * ApprovalType
     * CommName
     * DetailUrl
     * DrClassName
     * FeesRoleCodes
     * IncidentContent
     * IncidentDate
     * IncidentID
     * IncidentNum
     * RegionalPlace
     * RoomSign
     * UserName
     * VoiceURL
     */

    private String ApprovalType;
    private String CommName;
    /**
     * DetailUrl, like VoiceURL, is stored exactly as given, with no check that it holds a URL.
     */
    private String DetailUrl;
    private String DrClassName;
    private String FeesRoleCodes;
    private String IncidentContent;
    /**
     * IncidentDate is kept as text; no date parsing happens here, so its format is whatever the
     * setter received.
     */
    private String IncidentDate;
    private String IncidentID;
    private String IncidentNum;
    private String RegionalPlace;
    private String RoomSign;
    private String UserName;
    private String VoiceURL;

    /**
     * Getters return the stored reference directly and can return null.
     */
    public String getApprovalType() {
        return ApprovalType;
    }

    public String getCommName() {
        return CommName;
    }

    public String getDetailUrl() {
        return DetailUrl;
    }

    public String getDrClassName() {
        return DrClassName;
    }

    public String getFeesRoleCodes() {
        return FeesRoleCodes;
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

    public String getRegionalPlace() {
        return RegionalPlace;
    }

    public String getRoomSign() {
        return RoomSign;
    }

    public String getUserName() {
        return UserName;
    }

    public String getVoiceURL() {
        return VoiceURL;
    }

    /**
     * Setters accept any value, null included, and overwrite the previous one.
     */
    public void setApprovalType(String ApprovalType) {
        this.ApprovalType = ApprovalType;
    }

    public void setCommName(String CommName) {
        this.CommName = CommName;
    }

    public void setDetailUrl(String DetailUrl) {
        this.DetailUrl = DetailUrl;
    }

    public void setDrClassName(String DrClassName) {
        this.DrClassName = DrClassName;
    }

    public void setFeesRoleCodes(String FeesRoleCodes) {
        this.FeesRoleCodes = FeesRoleCodes;
    }

    public void setIncidentContent(String IncidentContent) {
        this.IncidentContent = IncidentContent;
    }

    public void setIncidentDate(String IncidentDate) {
        this.IncidentDate = IncidentDate;
    }

    public void setIncidentID(String IncidentID) {
        this.IncidentID = IncidentID;
    }

    public void setIncidentNum(String IncidentNum) {
        this.IncidentNum = IncidentNum;
    }

    public void setRegionalPlace(String RegionalPlace) {
        this.RegionalPlace = RegionalPlace;
    }

    public void setRoomSign(String RoomSign) {
        this.RoomSign = RoomSign;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setVoiceURL(String VoiceURL) {
        this.VoiceURL = VoiceURL;
    }
}
