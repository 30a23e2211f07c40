/*
 * Holds one follow-up record for an incident as a DBFlow BaseModel, with t_id as its local
 * auto-increment key and the other fields as text. PostAddFollowUpResp_Table reads and writes
 * these fields through the getters and setters. The no-argument constructor also fills LoginPwd
 * and Account from UserDao. Every new instance therefore needs a logged-in user to be found,
 * including the ones the table adapter creates before it loads a row.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.vellelia.butlerAndroid.dao.UserDao;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class PostAddFollowUpResp extends BaseModel {
    /**
     * Stays 0 until a save assigns the database key; the table adapter's exists check treats 0 as
     * not yet stored.
     */
    private long t_id;
    private String IncidentID;
    private String FollowReasons;
    private String FollowType;
    private String OverdueReason;
    private String IsAbnormal;
    private String FollowPic;
    private String VoiceURL;
    private String LoginPwd;
    private String Account;

    /**
     * Fills in the credentials of the currently logged-in user.
     */
    public PostAddFollowUpResp() {
        // Needs a user marked as logged in, because a null result makes the next line throw
        // NullPointerException. When loadFromCursor fills the object from a stored row, it
        // overwrites the values set here.
        UserResp userResp = UserDao.getByLoginState(true);
        LoginPwd = userResp.getF_UserPassword();
        Account = userResp.getF_Account();
    }

    public String getAccount() {
        return Account;
    }

    public String getFollowPic() {
        return FollowPic;
    }

    public String getFollowReasons() {
        return FollowReasons;
    }

    public String getFollowType() {
        return FollowType;
    }

    public String getIncidentID() {
        return IncidentID;
    }

    public String getIsAbnormal() {
        return IsAbnormal;
    }

    public String getLoginPwd() {
        return LoginPwd;
    }

    public String getOverdueReason() {
        return OverdueReason;
    }

    public long getT_id() {
        return t_id;
    }

    public String getVoiceURL() {
        return VoiceURL;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public void setFollowPic(String followPic) {
        FollowPic = followPic;
    }

    public void setFollowReasons(String followReasons) {
        FollowReasons = followReasons;
    }

    public void setFollowType(String followType) {
        FollowType = followType;
    }

    public void setIncidentID(String incidentID) {
        IncidentID = incidentID;
    }

    public void setIsAbnormal(String isAbnormal) {
        IsAbnormal = isAbnormal;
    }

    public void setLoginPwd(String loginPwd) {
        LoginPwd = loginPwd;
    }

    public void setOverdueReason(String overdueReason) {
        OverdueReason = overdueReason;
    }

    public void setT_id(long t_id) {
        this.t_id = t_id;
    }

    public void setVoiceURL(String voiceURL) {
        VoiceURL = voiceURL;
    }
}
