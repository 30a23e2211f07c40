/*
 * Gathers a set of values for a request as String fields, and stamps each new instance with the
 * account and password of the user that UserDao reports as logged in. The no-arg constructor is
 * the only constructor and does that lookup, so building an instance needs such a user record to
 * exist. The class extends DBFlow's BaseModel and inherits that library's model operations; its
 * own methods are plain accessors with no checks. Unlike the list-entry types, flags and codes
 * such as IsTouSu and DrClass are Strings here.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.vellelia.butlerAndroid.dao.UserDao;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class PostRegisterResp extends BaseModel {

    private String RoomID;
    private String Phone;
    private String CustPhone;
    private String IncidentContent;
    private String VoiceURL;
    private String ReserveDate;
    private String LocalePosition;
    private String LocaleFunction;
    /**
     * All image references live in one string; no splitting or joining happens in this class.
     */
    private String IncidentImgs;
    private String LiablePhone;
    /**
     * A String here, while PostCloseListResp keeps DrClass as an int, so moving values between
     * them needs parsing or formatting.
     */
    private String DrClass;
    /**
     * Kept apart from SmallCorpTypeID; no link between the two IDs is enforced.
     */
    private String BigCorpTypeID;
    private String SmallCorpTypeID;
    private String AcceptProfession;
    private String CommID;
    private String RegionalID;
    private String IncidentPlace;
    private String Duty;
    private String IncidentMan;
    private String CustID;
    private String IncidentSource;
    private String DealManCode;
    private String DealMan;
    private String HoldID;
    /**
     * A String here, though the list types keep IsTouSu as an int.
     */
    private String IsTouSu;
    private String EqId;

    /**
     * Filled by the constructor from the logged-in user; the setter can overwrite it later.
     */
    private String LoginPwd;
    private String Account;


    /**
     * The only non-String field; it reads 0 until setT_id is called.
     */
    private long t_id;

    /**
     * Every construction runs a UserDao query, so creating many instances repeats the lookup.
     */
    public PostRegisterResp() {
        // The result is used with no null check, so getByLoginState(true) must return a user; if
        // it returns null, the next line throws NullPointerException.
        UserResp userResp = UserDao.getByLoginState(true);
        // Takes the values at construction time; later changes to the user record do not reach
        // this object unless setLoginPwd or setAccount is called.
        this.LoginPwd = userResp.getF_UserPassword();
        this.Account  = userResp.getF_Account();
    }

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String RoomID) {
        this.RoomID = RoomID;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getCustPhone() {
        return CustPhone;
    }

    public void setCustPhone(String CustPhone) {
        this.CustPhone = CustPhone;
    }

    public String getIncidentContent() {
        return IncidentContent;
    }

    public void setIncidentContent(String IncidentContent) {
        this.IncidentContent = IncidentContent;
    }

    public String getVoiceURL() {
        return VoiceURL;
    }

    public void setVoiceURL(String VoiceURL) {
        this.VoiceURL = VoiceURL;
    }

    public String getReserveDate() {
        return ReserveDate;
    }

    public void setReserveDate(String ReserveDate) {
        this.ReserveDate = ReserveDate;
    }

    public String getLocalePosition() {
        return LocalePosition;
    }

    public void setLocalePosition(String LocalePosition) {
        this.LocalePosition = LocalePosition;
    }

    public String getLocaleFunction() {
        return LocaleFunction;
    }

    public void setLocaleFunction(String LocaleFunction) {
        this.LocaleFunction = LocaleFunction;
    }

    public String getIncidentImgs() {
        return IncidentImgs;
    }

    public void setIncidentImgs(String IncidentImgs) {
        this.IncidentImgs = IncidentImgs;
    }

    public String getLiablePhone() {
        return LiablePhone;
    }

    public void setLiablePhone(String LiablePhone) {
        this.LiablePhone = LiablePhone;
    }

    public String getDrClass() {
        return DrClass;
    }

    public void setDrClass(String DrClass) {
        this.DrClass = DrClass;
    }

    public String getBigCorpTypeID() {
        return BigCorpTypeID;
    }

    public void setBigCorpTypeID(String BigCorpTypeID) {
        this.BigCorpTypeID = BigCorpTypeID;
    }

    public String getSmallCorpTypeID() {
        return SmallCorpTypeID;
    }

    public void setSmallCorpTypeID(String SmallCorpTypeID) {
        this.SmallCorpTypeID = SmallCorpTypeID;
    }

    public String getAcceptProfession() {
        return AcceptProfession;
    }

    public void setAcceptProfession(String AcceptProfession) {
        this.AcceptProfession = AcceptProfession;
    }

    public String getCommID() {
        return CommID;
    }

    public void setCommID(String CommID) {
        this.CommID = CommID;
    }

    public String getRegionalID() {
        return RegionalID;
    }

    public void setRegionalID(String RegionalID) {
        this.RegionalID = RegionalID;
    }

    public String getIncidentPlace() {
        return IncidentPlace;
    }

    public void setIncidentPlace(String IncidentPlace) {
        this.IncidentPlace = IncidentPlace;
    }

    public String getDuty() {
        return Duty;
    }

    public void setDuty(String Duty) {
        this.Duty = Duty;
    }

    public String getIncidentMan() {
        return IncidentMan;
    }

    public void setIncidentMan(String IncidentMan) {
        this.IncidentMan = IncidentMan;
    }

    public String getCustID() {
        return CustID;
    }

    public void setCustID(String CustID) {
        this.CustID = CustID;
    }

    public String getIncidentSource() {
        return IncidentSource;
    }

    public void setIncidentSource(String IncidentSource) {
        this.IncidentSource = IncidentSource;
    }

    public String getDealManCode() {
        return DealManCode;
    }

    public void setDealManCode(String DealManCode) {
        this.DealManCode = DealManCode;
    }

    public String getDealMan() {
        return DealMan;
    }

    public void setDealMan(String DealMan) {
        this.DealMan = DealMan;
    }

    public String getHoldID() {
        return HoldID;
    }

    public void setHoldID(String HoldID) {
        this.HoldID = HoldID;
    }

    public String getIsTouSu() {
        return IsTouSu;
    }

    public void setIsTouSu(String IsTouSu) {
        this.IsTouSu = IsTouSu;
    }

    public String getEqId() {
        return EqId;
    }

    public void setEqId(String EqId) {
        this.EqId = EqId;
    }

    public String getLoginPwd() {
        return LoginPwd;
    }

    /**
     * The parameter differs from the field in case, so the bare LoginPwd assigns the field.
     */
    public void setLoginPwd(String loginPwd) {
        LoginPwd = loginPwd;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    /**
     * Returns 0 when never set, since a long field defaults to zero.
     */
    public long getT_id() {
        return t_id;
    }

    /**
     * The parameter has the field's name, so this. is needed for the value to reach the field.
     */
    public void setT_id(long t_id) {
        this.t_id = t_id;
    }
}
