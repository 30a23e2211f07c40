/*
 * Gathers a complaint's details (incident, reasons, type, image, voice link, degree and community
 * id) together with an account and password, as a DBFlow BaseModel. The constructor copies the
 * account and password from the user that UserDao returns for login state true. It uses that
 * result without a null check, so construction works only when such a user is stored. The setters
 * can later overwrite any field, including the copied credentials.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.vellelia.butlerAndroid.dao.UserDao;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Extends BaseModel like PictureCacheModel. t_id is a long, so it reads 0 until set.
 */
public class PostAddComplaintRestore extends BaseModel {

    private long t_id;

    /**
     * All the complaint fields below are null until their setters run, except Account and
     * LoginPwd, which the constructor fills.
     */
    private String IncidentID;
    private String ComplaintReasons;
    private String ComplaintType;
    private String TouSuImg;
    private String VoiceURL;
    private String LoginPwd;
    private String CommID;
    private String TouSuDegree;
    private String Account;

    // Takes the credentials from the currently logged-in user
    public PostAddComplaintRestore() {
        // This lookup runs on every construction, so even an instance that will be filled from
        // elsewhere reads UserDao first.
        UserResp userResp = UserDao.getByLoginState(true);
        LoginPwd = userResp.getF_UserPassword();
        Account = userResp.getF_Account();
    }

    public String getAccount() {
        return Account;
    }

    public String getCommID() {
        return CommID;
    }

    public String getComplaintReasons() {
        return ComplaintReasons;
    }

    public String getComplaintType() {
        return ComplaintType;
    }

    public String getIncidentID() {
        return IncidentID;
    }

    public String getLoginPwd() {
        return LoginPwd;
    }

    public long getT_id() {
        return t_id;
    }

    public String getTouSuDegree() {
        return TouSuDegree;
    }

    public String getTouSuImg() {
        return TouSuImg;
    }

    public String getVoiceURL() {
        return VoiceURL;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public void setCommID(String commID) {
        CommID = commID;
    }

    public void setComplaintReasons(String complaintReasons) {
        ComplaintReasons = complaintReasons;
    }

    public void setComplaintType(String complaintType) {
        ComplaintType = complaintType;
    }

    public void setIncidentID(String incidentID) {
        IncidentID = incidentID;
    }

    public void setLoginPwd(String loginPwd) {
        LoginPwd = loginPwd;
    }

    public void setT_id(long t_id) {
        this.t_id = t_id;
    }

    public void setTouSuDegree(String touSuDegree) {
        TouSuDegree = touSuDegree;
    }

    public void setTouSuImg(String touSuImg) {
        TouSuImg = touSuImg;
    }

    public void setVoiceURL(String voiceURL) {
        VoiceURL = voiceURL;
    }
}
