/*
 * Holds one list entry as plain mutable fields with matching getters and setters, and no
 * validation or derived values. Reference fields start null and the int and long fields start 0
 * until a setter fills them. Most values, including dates and IDs, are kept as strings, so callers
 * parse them as needed. It shares most field names with PostQueryListResp but is a separate,
 * unrelated type, so one cannot be passed where the other is expected.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class PostCloseListResp {

    private String BigTypeName;
    private String CommID;
    private String CommName;
    private String CustName;
    private String DealMan;
    private String Duty;
    private String IncidentContent;
    /**
     * Held as text rather than a date type, so sorting or comparing entries needs the caller to
     * parse it first.
     */
    private String IncidentDate;
    private String IncidentDealStateName;
    private String IncidentID;
    private String IncidentMan;
    private String IncidentNum;
    private String IncidentPlace;
    private String IncidentSource;
    /**
     * Numeric flag kept next to the separate text field IsTouSuName; nothing here keeps the two in
     * step.
     */
    private int IsTouSu;
    private String IsTouSuName;
    private String LocaleFunction;
    private String LocalePosition;
    private String Phone;
    private String RegionalPlace;
    private String RoomName;
    private String RoomSign;
    /**
     * Integer code stored apart from DrClassName; setting one leaves the other unchanged.
     * PostQueryListResp keeps only the name, and PostRegisterResp keeps DrClass as a String.
     */
    private int DrClass;
    private String DrClassName;
    private String NoNormalCloseReasons;
    private String TaskType;
    /**
     * Its accessors are getVoiceUrl and setVoiceUrl, while PostQueryListResp spells them
     * getVoiceURL and setVoiceURL, so code that handles both types must call the name each one
     * defines.
     */
    private String VoiceUrl;
    /**
     * The only field whose name starts in lower case; it is a long and reads 0 until set.
     */
    private long voiceTime;
    private String ReserveDate;
    /**
     * Kept as a string like ReserveDate, with no parsing or range check.
     */
    private String ReserveLimit;

    public String getBigTypeName() {
        return BigTypeName;
    }

    /**
     * The parameter shares the field's name, so this. is required; without it the assignment would
     * write the parameter to itself and leave the field null.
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

    /**
     * Returns 0 when never set, because an int field defaults to zero.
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

    public int getDrClass() {
        return DrClass;
    }

    /**
     * The parameter is drClass, so the bare name DrClass already means the field and no this. is
     * needed.
     */
    public void setDrClass(int drClass) {
        DrClass = drClass;
    }

    public String getDrClassName() {
        return DrClassName;
    }

    public void setDrClassName(String drClassName) {
        DrClassName = drClassName;
    }

    public String getNoNormalCloseReasons() {
        return NoNormalCloseReasons;
    }

    public void setNoNormalCloseReasons(String NoNormalCloseReasons) {
        this.NoNormalCloseReasons = NoNormalCloseReasons;
    }

    public String getTaskType() {
        return TaskType;
    }

    public void setTaskType(String TaskType) {
        this.TaskType = TaskType;
    }

    public String getVoiceUrl() {
        return VoiceUrl;
    }

    public void setVoiceUrl(String VoiceUrl) {
        this.VoiceUrl = VoiceUrl;
    }

    /**
     * Returns 0 when never set, since a long field defaults to zero.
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
