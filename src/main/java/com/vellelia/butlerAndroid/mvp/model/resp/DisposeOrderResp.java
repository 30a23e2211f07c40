/*
 * Carries one incident record made of a long t_id, text fields for content, finish state, images,
 * voice URLs, reasons and type codes, and an int OutTimeType. It also holds the account and
 * password of whoever was logged in when it was built. Like DisposeModel, it extends DBFlow's
 * BaseModel and fills the credentials the same way in its constructor. Everything else is plain
 * getters and setters with no checks or conversions.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.vellelia.butlerAndroid.dao.UserDao;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class DisposeOrderResp extends BaseModel {
    /**
     * Plain long that nothing in this class derives or checks. It is 0 until a caller sets it.
     */
    private long t_id;
    private String IncidentID;
    private String IncidentContent;
    /**
     * Held as a String rather than a boolean, so its value is whatever the caller stores. Nothing
     * here checks it.
     */
    private String IsFinish;
    /**
     * ProcessingImg, SignatoryImg and FGImages are each one string. Any format inside them is up
     * to the code that sets them.
     */
    private String ProcessingImg;
    private String SignatoryImg;
    private String DealSituation;
    /**
     * The only int field besides the key. It defaults to 0 when never set.
     */
    private int OutTimeType;
    private String OvertimeVoiceUrl;
    private String DealVoiceUrl;
    private String OverdueReason;
    private String CloseReason;
    private String TouSuDegree;
    private String ComplaintType;
    private String CloseType;
    private String SmallCorpTypeID;
    private String CloseVoiceURL;
    private String FGImages;
    /**
     * Set by the constructor from the logged-in user. The setters can replace both values
     * afterwards.
     */
    private String LoginPwd;
    private String Account;

    /**
     * Needs a logged-in user to exist. The lookup result is used without a null check, so a null
     * result throws NullPointerException and no object is created.
     */
    public DisposeOrderResp() {
        // Tag the record with the credentials of the logged-in user
        UserResp userResp = UserDao.getByLoginState(true);
        this.LoginPwd = userResp.getF_UserPassword();
        this.Account = userResp.getF_Account();
    }

    public String getAccount() {
        return Account;
    }

    public String getCloseReason() {
        return CloseReason;
    }

    public String getCloseType() {
        return CloseType;
    }

    public String getCloseVoiceURL() {
        return CloseVoiceURL;
    }

    public String getComplaintType() {
        return ComplaintType;
    }

    public String getDealSituation() {
        return DealSituation;
    }

    public String getDealVoiceUrl() {
        return DealVoiceUrl;
    }

    public String getFGImages() {
        return FGImages;
    }

    public String getIncidentContent() {
        return IncidentContent;
    }

    public String getIncidentID() {
        return IncidentID;
    }

    public String getIsFinish() {
        return IsFinish;
    }

    public String getLoginPwd() {
        return LoginPwd;
    }

    public int getOutTimeType() {
        return OutTimeType;
    }

    public String getOverdueReason() {
        return OverdueReason;
    }

    public String getOvertimeVoiceUrl() {
        return OvertimeVoiceUrl;
    }

    public String getProcessingImg() {
        return ProcessingImg;
    }

    public String getSignatoryImg() {
        return SignatoryImg;
    }

    public String getSmallCorpTypeID() {
        return SmallCorpTypeID;
    }

    public long getT_id() {
        return t_id;
    }

    public String getTouSuDegree() {
        return TouSuDegree;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public void setCloseReason(String closeReason) {
        CloseReason = closeReason;
    }

    public void setCloseType(String closeType) {
        CloseType = closeType;
    }

    public void setCloseVoiceURL(String closeVoiceURL) {
        CloseVoiceURL = closeVoiceURL;
    }

    public void setComplaintType(String complaintType) {
        ComplaintType = complaintType;
    }

    public void setDealSituation(String dealSituation) {
        DealSituation = dealSituation;
    }

    public void setDealVoiceUrl(String dealVoiceUrl) {
        DealVoiceUrl = dealVoiceUrl;
    }

    public void setFGImages(String FGImages) {
        this.FGImages = FGImages;
    }

    public void setIncidentContent(String incidentContent) {
        IncidentContent = incidentContent;
    }

    public void setIncidentID(String incidentID) {
        IncidentID = incidentID;
    }

    public void setIsFinish(String isFinish) {
        IsFinish = isFinish;
    }

    public void setLoginPwd(String loginPwd) {
        LoginPwd = loginPwd;
    }

    public void setOutTimeType(int outTimeType) {
        OutTimeType = outTimeType;
    }

    public void setOverdueReason(String overdueReason) {
        OverdueReason = overdueReason;
    }

    public void setOvertimeVoiceUrl(String overtimeVoiceUrl) {
        OvertimeVoiceUrl = overtimeVoiceUrl;
    }

    public void setProcessingImg(String processingImg) {
        ProcessingImg = processingImg;
    }

    public void setSignatoryImg(String signatoryImg) {
        SignatoryImg = signatoryImg;
    }

    public void setSmallCorpTypeID(String smallCorpTypeID) {
        SmallCorpTypeID = smallCorpTypeID;
    }

    /**
     * Stores the value as given: there is no table adapter logic here to assign or write back an
     * id.
     */
    public void setT_id(long t_id) {
        this.t_id = t_id;
    }

    public void setTouSuDegree(String touSuDegree) {
        TouSuDegree = touSuDegree;
    }
}
