/*
 * Holds one complaint record as strings: owner name, date and time, complaint type, reason,
 * degree, image address and voice address, with plain getters and setters. The values are stored
 * as given, with no parsing or checking.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class ComplaintRestoreResp {


    /**
     * UserName : 业主
     * ComplaintType : 投诉类型
     * TouSuReasons : 投诉原因
     * TouSuDegree : 投诉程度
     * TouSuImg : 投诉图片地址
     * VoiceURL : 投诉语音地址
     */

    private String UserName;
    /**
     * Not covered by the comment above; the date and time is kept as a string, and no format is
     * parsed or checked here.
     */
    private String DateTime;
    private String ComplaintType;
    private String TouSuReasons;
    private String TouSuDegree;
    private String TouSuImg;
    private String VoiceURL;

    public String getComplaintType() {
        return ComplaintType;
    }

    public String getDateTime() {
        return DateTime;
    }

    public String getTouSuDegree() {
        return TouSuDegree;
    }

    public String getTouSuImg() {
        return TouSuImg;
    }

    public String getTouSuReasons() {
        return TouSuReasons;
    }

    public String getUserName() {
        return UserName;
    }

    public String getVoiceURL() {
        return VoiceURL;
    }

    public void setComplaintType(String complaintType) {
        ComplaintType = complaintType;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public void setTouSuDegree(String touSuDegree) {
        TouSuDegree = touSuDegree;
    }

    public void setTouSuImg(String touSuImg) {
        TouSuImg = touSuImg;
    }

    public void setTouSuReasons(String touSuReasons) {
        TouSuReasons = touSuReasons;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setVoiceURL(String voiceURL) {
        VoiceURL = voiceURL;
    }
}
