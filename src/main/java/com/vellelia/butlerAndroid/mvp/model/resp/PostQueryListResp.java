/*
 * Holds one query-result entry as plain mutable fields with matching getters and setters, and no
 * logic beyond storing values. Reference fields start null and the int and long fields start 0
 * until a setter fills them. It repeats most fields of PostCloseListResp and adds state and type
 * names, but keeps no integer DrClass code. Because the two types share no parent, moving data
 * between them means copying each field by hand.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class PostQueryListResp {

    private String BigTypeName;
    private String CommID;
    private String CommName;
    private String CustName;
    private String DealMan;
    private String Duty;
    private String IncidentContent;
    /**
     * Held as text, not a date type, so any ordering by date needs the caller to parse it.
     */
    private String IncidentDate;
    private String IncidentDealStateName;
    private String IncidentID;
    private String IncidentMan;
    private String IncidentNum;
    private String IncidentPlace;
    private String IncidentSource;
    /**
     * This and IncidentTypeName appear here but not in PostCloseListResp, so a copy from this type
     * into that one drops them.
     */
    private String IncidentStateName;
    private String IncidentTypeName;
    /**
     * Integer flag kept next to the text IsTouSuName; nothing here keeps the two in step.
     */
    private int IsTouSu;
    private String IsTouSuName;
    private String LocaleFunction;
    private String LocalePosition;
    /**
     * Present in PostCloseListResp with the same accessor names, so copies between the two types
     * can map it directly.
     */
    private String NoNormalCloseReasons;
    private String Phone;
    private String RegionalPlace;
    private String RoomName;
    private String RoomSign;
    /**
     * Only the name is kept here; PostCloseListResp also holds an integer DrClass code.
     */
    private String DrClassName;
    private String TaskType;
    /**
     * Spelled VoiceURL, so its accessors are getVoiceURL and setVoiceURL, not the getVoiceUrl of
     * PostCloseListResp.
     */
    private String VoiceURL;
    /**
     * Lower-case name and a long value, 0 until set.
     */
    private long voiceTime;
    private String ReserveDate;
    /**
     * Kept as text like ReserveDate, with no parsing or bounds check.
     */
    private String ReserveLimit;

    public String getBigTypeName() {
        return BigTypeName;
    }

    /**
     * The parameter shares the field's name, so this. is required; a bare assignment would change
     * only the parameter.
     */
    public void setBigTypeName(String BigTypeName) {
        this.BigTypeName = BigTypeName;
    }

    public String getCommID() {
        return CommID;
    }

    public void setCommID(String CommID) {
        this.CommID = CommID;
    }

    public String getCommName() {
        return CommName;
    }

    public void setCommName(String CommName) {
        this.CommName = CommName;
    }

    public String getCustName() {
        return CustName;
    }

    public void setCustName(String CustName) {
        this.CustName = CustName;
    }

    public String getDealMan() {
        return DealMan;
    }

    public void setDealMan(String DealMan) {
        this.DealMan = DealMan;
    }

    public String getDuty() {
        return Duty;
    }

    public void setDuty(String Duty) {
        this.Duty = Duty;
    }

    public String getIncidentContent() {
        return IncidentContent;
    }

    public void setIncidentContent(String IncidentContent) {
        this.IncidentContent = IncidentContent;
    }

    public String getIncidentDate() {
        return IncidentDate;
    }

    public void setIncidentDate(String IncidentDate) {
        this.IncidentDate = IncidentDate;
    }

    public String getIncidentDealStateName() {
        return IncidentDealStateName;
    }

    public void setIncidentDealStateName(String IncidentDealStateName) {
        this.IncidentDealStateName = IncidentDealStateName;
    }

    public String getIncidentID() {
        return IncidentID;
    }

    public void setIncidentID(String IncidentID) {
        this.IncidentID = IncidentID;
    }

    public String getIncidentMan() {
        return IncidentMan;
    }

    public void setIncidentMan(String IncidentMan) {
        this.IncidentMan = IncidentMan;
    }

    public String getIncidentNum() {
        return IncidentNum;
    }

    public void setIncidentNum(String IncidentNum) {
        this.IncidentNum = IncidentNum;
    }

    public String getIncidentPlace() {
        return IncidentPlace;
    }

    public void setIncidentPlace(String IncidentPlace) {
        this.IncidentPlace = IncidentPlace;
    }

    public String getIncidentSource() {
        return IncidentSource;
    }

    public void setIncidentSource(String IncidentSource) {
        this.IncidentSource = IncidentSource;
    }

    public String getIncidentStateName() {
        return IncidentStateName;
    }

    public void setIncidentStateName(String IncidentStateName) {
        this.IncidentStateName = IncidentStateName;
    }

    public String getIncidentTypeName() {
        return IncidentTypeName;
    }

    public void setIncidentTypeName(String IncidentTypeName) {
        this.IncidentTypeName = IncidentTypeName;
    }

    /**
     * Returns 0 when never set, since an int field defaults to zero.
     */
    public int getIsTouSu() {
        return IsTouSu;
    }

    public void setIsTouSu(int IsTouSu) {
        this.IsTouSu = IsTouSu;
    }

    public String getIsTouSuName() {
        return IsTouSuName;
    }

    public void setIsTouSuName(String IsTouSuName) {
        this.IsTouSuName = IsTouSuName;
    }

    public String getLocaleFunction() {
        return LocaleFunction;
    }

    public void setLocaleFunction(String LocaleFunction) {
        this.LocaleFunction = LocaleFunction;
    }

    public String getLocalePosition() {
        return LocalePosition;
    }

    public void setLocalePosition(String LocalePosition) {
        this.LocalePosition = LocalePosition;
    }

    public String getNoNormalCloseReasons() {
        return NoNormalCloseReasons;
    }

    public void setNoNormalCloseReasons(String NoNormalCloseReasons) {
        this.NoNormalCloseReasons = NoNormalCloseReasons;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getRegionalPlace() {
        return RegionalPlace;
    }

    public void setRegionalPlace(String RegionalPlace) {
        this.RegionalPlace = RegionalPlace;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String RoomName) {
        this.RoomName = RoomName;
    }

    public String getRoomSign() {
        return RoomSign;
    }

    public void setRoomSign(String RoomSign) {
        this.RoomSign = RoomSign;
    }

    public String getDrClassName() {
        return DrClassName;
    }

    /**
     * Unlike setDrClass in PostCloseListResp, the parameter here has the field's exact name, so
     * the this. prefix is what makes the assignment reach the field.
     */
    public void setDrClassName(String DrClassName) {
        this.DrClassName = DrClassName;
    }

    public String getTaskType() {
        return TaskType;
    }

    public void setTaskType(String TaskType) {
        this.TaskType = TaskType;
    }

    /**
     * Returns null if setVoiceURL was never called.
     */
    public String getVoiceURL() {
        return VoiceURL;
    }

    public void setVoiceURL(String VoiceURL) {
        this.VoiceURL = VoiceURL;
    }

    /**
     * Returns 0 when never set.
     */
    public long getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }

    public String getReserveDate() {
        return ReserveDate;
    }

    public void setReserveDate(String ReserveDate) {
        this.ReserveDate = ReserveDate;
    }

    public String getReserveLimit() {
        return ReserveLimit;
    }

    public void setReserveLimit(String ReserveLimit) {
        this.ReserveLimit = ReserveLimit;
    }
}
