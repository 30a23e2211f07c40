/*
 * Holds one disposal action on an incident as a row of the DisposeModel table. It carries a local
 * key t_id, text fields for the assist, delay, deal, close and post details, an int type, and the
 * account and password of whoever was logged in when the object was built. DisposeModel_Table maps
 * each field to a column. It reads the getters when binding SQL statements and calls the setters
 * when filling an object from a cursor row.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.vellelia.butlerAndroid.dao.UserDao;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class DisposeModel extends BaseModel {
    /**
     * Local row key. It stays 0 until the table adapter writes back the id SQLite assigns on
     * insert, and the adapter's exists() treats any value of 0 or below as never stored.
     */
    private long t_id;

    private String IncidentId;

    private String AssistPeopleCount;

    private String AssistReason;

    private String DelayDate;

    /**
     * Numeric-looking values such as DelayHours, AssistPeopleCount and DealLimit are kept as
     * strings, and their columns are TEXT, so nothing is parsed or range-checked on save or load.
     */
    private String DelayHours;

    private String DelayReason;

    private String BigCorpTypeID;

    private String Duty;

    private String DealMan;

    private String DealManCode;

    private String DealManMobile;

    private String DealLimit;

    private String TranspondReason;

    private String LastBigCorpTypeID;

    private String CloseReason;

    private String PostContent;

    private String CommID;

    private String VoiceURL;

    /**
     * The only int payload field. The adapter binds it with bindLong and reads it with
     * getIntOrDefault, so it is 0 both when never set and when the stored column is NULL.
     */
    private int type;

    /**
     * LoginPwd and Account are filled by the constructor, but the adapter's loadFromCursor later
     * overwrites both. A loaded row therefore keeps the credentials it was saved with, not those
     * of the current user.
     */
    private String LoginPwd;

    private String Account;

    /**
     * Requires a user marked as logged in, because the lookup result is dereferenced at once and a
     * null result throws NullPointerException. The adapter's newInstance also runs this
     * constructor before loading a row, so even reading stored rows needs a logged-in user.
     */
    public DisposeModel() {
        // Tag the record with the credentials of the logged-in user
        UserResp userResp = UserDao.getByLoginState(true);
        this.LoginPwd = userResp.getF_UserPassword();
        this.Account = userResp.getF_Account();
    }

    public String getAccount() {
        return Account;
    }

    public String getAssistPeopleCount() {
        return AssistPeopleCount;
    }

    public String getAssistReason() {
        return AssistReason;
    }

    public String getBigCorpTypeID() {
        return BigCorpTypeID;
    }

    public String getCloseReason() {
        return CloseReason;
    }

    public String getCommID() {
        return CommID;
    }

    public String getDealLimit() {
        return DealLimit;
    }

    public String getDealMan() {
        return DealMan;
    }

    public String getDealManCode() {
        return DealManCode;
    }

    public String getDealManMobile() {
        return DealManMobile;
    }

    public String getDelayDate() {
        return DelayDate;
    }

    public String getDelayHours() {
        return DelayHours;
    }

    public String getDelayReason() {
        return DelayReason;
    }

    public String getDuty() {
        return Duty;
    }

    public String getIncidentId() {
        return IncidentId;
    }

    public String getLastBigCorpTypeID() {
        return LastBigCorpTypeID;
    }

    public String getLoginPwd() {
        return LoginPwd;
    }

    public String getPostContent() {
        return PostContent;
    }

    public long getT_id() {
        return t_id;
    }

    public String getTranspondReason() {
        return TranspondReason;
    }

    public int getType() {
        return type;
    }

    public String getVoiceURL() {
        return VoiceURL;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public void setAssistPeopleCount(String assistPeopleCount) {
        AssistPeopleCount = assistPeopleCount;
    }

    public void setAssistReason(String assistReason) {
        AssistReason = assistReason;
    }

    public void setBigCorpTypeID(String bigCorpTypeID) {
        BigCorpTypeID = bigCorpTypeID;
    }

    public void setCloseReason(String closeReason) {
        CloseReason = closeReason;
    }

    public void setCommID(String commID) {
        CommID = commID;
    }

    public void setDealLimit(String dealLimit) {
        DealLimit = dealLimit;
    }

    public void setDealMan(String dealMan) {
        DealMan = dealMan;
    }

    public void setDealManCode(String dealManCode) {
        DealManCode = dealManCode;
    }

    public void setDealManMobile(String dealManMobile) {
        DealManMobile = dealManMobile;
    }

    public void setDelayDate(String delayDate) {
        DelayDate = delayDate;
    }

    public void setDelayHours(String delayHours) {
        DelayHours = delayHours;
    }

    public void setDelayReason(String delayReason) {
        DelayReason = delayReason;
    }

    public void setDuty(String duty) {
        Duty = duty;
    }

    public void setIncidentId(String incidentId) {
        IncidentId = incidentId;
    }

    public void setLastBigCorpTypeID(String lastBigCorpTypeID) {
        LastBigCorpTypeID = lastBigCorpTypeID;
    }

    public void setLoginPwd(String loginPwd) {
        LoginPwd = loginPwd;
    }

    public void setPostContent(String postContent) {
        PostContent = postContent;
    }

    /**
     * Also called by the adapter's updateAutoIncrement after an insert. Changing it on a saved
     * object makes later updates and deletes target the row with the new key instead.
     */
    public void setT_id(long t_id) {
        this.t_id = t_id;
    }

    public void setTranspondReason(String transpondReason) {
        TranspondReason = transpondReason;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVoiceURL(String voiceURL) {
        VoiceURL = voiceURL;
    }
}
