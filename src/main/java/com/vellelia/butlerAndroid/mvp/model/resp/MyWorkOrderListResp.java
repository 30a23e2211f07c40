/*
 * Holds one work order as a flat set of mostly String fields plus a few ints, one long and one
 * boolean, each exposed through a plain getter and setter that store and return the value
 * unchanged. It extends DBFlow's BaseModel and implements Serializable, so instances inherit
 * BaseModel's methods and can also go through Java serialization. toString joins the field values
 * into one readable line. isSelected is the only field given an initial value in its declaration.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape; adding, removing
 * or retyping a field changes it and makes earlier serialized copies fail to deserialize. Every
 * field is a String or a primitive, so serialization needs no further Serializable types.
 */
public class MyWorkOrderListResp extends BaseModel implements Serializable  {


    /**
     * IncidentID
     * IncidentNum
     * IncidentContent
     * IncidentPlace
     * IncidentSource
     * IncidentMan
     * IncidentDate
     * Duty
     * TaskType
     * CommName
     * CustName
     * RoomSign
     * RoomName
     * RegionalPlace
     * LocalePosition
     * LocaleFunction
     * ReserveDate
     * ReserveLimit
     * DealLimit
     * Phone
     * BigTypeName
     * NoNormalCloseReasons
     * DealMan
     * IncidentDealStateName
     * isSelected
     * VoiceURL
     * voiceTime
     * DrClass
     * IsTouSu
     * IncidentTypeName
     * userCode
     * orderType
     */

    private String IncidentID;
    /**
     * Every String field starts null and every numeric field starts at 0 until a setter runs,
     * since the class declares no constructor of its own.
     */
    private String IncidentNum;
    private String IncidentContent;
    private String IncidentPlace;
    private String IncidentSource;
    private String IncidentMan;
    private String IncidentDate;
    private String Duty;
    private String TaskType;
    private String CommName;
    private String CommID;
    private String CustName;
    private String RoomSign;
    private String RoomName;
    private String RegionalPlace;
    private String LocalePosition;
    private String LocaleFunction;
    private String ReserveDate;
    /**
     * Because ReserveLimit and DealLimit are ints, an unset limit reads 0 and cannot be told apart
     * from a real zero, whereas an unset String field reads null.
     */
    private int ReserveLimit;
    private int DealLimit;
    private String Phone;
    private String BigTypeName;
    private String NoNormalCloseReasons;
    private String DealMan;
    private String IncidentDealStateName;
    /**
     * The only field with an explicit initializer. Since it is not transient, Java serialization
     * carries the selected state along with the order data.
     */
    private boolean isSelected = false;
    private String VoiceURL;
    /**
     * voiceTime is the only long field, and its setter and getter pass the full 64-bit value
     * through untouched.
     */
    private long voiceTime;
    private int DrClass;
    private int IsTouSu;
    private String IncidentTypeName;
    private String userCode;
    private int orderType;
    /**
     * ReminderCount is kept as a String, so any numeric use needs a parse, which fails on null or
     * non-digit text.
     */
    private String ReminderCount;
    private String CustTypeName;
    private String IsGoBackName;

    @Override
    public String toString() {
        // Builds the text by string concatenation. Most String values are wrapped in single
        // quotes, numbers and booleans are not, and a null field prints as the word null. For
        // example, IncidentID "A1" with ReserveLimit 3 yields MyWorkOrderListResp{IncidentID='A1',
        // ... ReserveLimit=3, ...}.
        return "MyWorkOrderListResp{" +
                "IncidentID='" + IncidentID + '\'' +
                ", IncidentNum='" + IncidentNum + '\'' +
                ", IncidentContent='" + IncidentContent + '\'' +
                ", IncidentPlace='" + IncidentPlace + '\'' +
                ", IncidentSource='" + IncidentSource + '\'' +
                ", IncidentMan='" + IncidentMan + '\'' +
                ", IncidentDate='" + IncidentDate + '\'' +
                ", Duty='" + Duty + '\'' +
                ", TaskType='" + TaskType + '\'' +
                ", CommName='" + CommName + '\'' +
                ", CustName='" + CustName + '\'' +
                ", RoomSign='" + RoomSign + '\'' +
                ", RoomName='" + RoomName + '\'' +
                ", RegionalPlace='" + RegionalPlace + '\'' +
                ", LocalePosition='" + LocalePosition + '\'' +
                ", LocaleFunction='" + LocaleFunction + '\'' +
                ", ReserveDate='" + ReserveDate + '\'' +
                ", ReserveLimit=" + ReserveLimit +
                ", DealLimit=" + DealLimit +
                ", Phone='" + Phone + '\'' +
                ", BigTypeName='" + BigTypeName + '\'' +
                ", NoNormalCloseReasons='" + NoNormalCloseReasons + '\'' +
                ", DealMan='" + DealMan + '\'' +
                ", IncidentDealStateName='" + IncidentDealStateName + '\'' +
                ", isSelected=" + isSelected +
                ", VoiceURL='" + VoiceURL + '\'' +
                ", voiceTime=" + voiceTime +
                ", DrClass=" + DrClass +
                ", IsTouSu=" + IsTouSu +
                ", IncidentTypeName='" + IncidentTypeName + '\'' +
                ", userCode='" + userCode + '\'' +
                ", orderType=" + orderType +
                ", ReminderCount=" + ReminderCount +
                ", CustTypeName='" + CustTypeName + '\'' +
                ", IsGoBackName='" + IsGoBackName + '\'' +
                '}';
    }

    public String getReminderCount() {
        return ReminderCount;
    }

    /**
     * Setters that assign without this., such as this one, rely on the parameter differing in case
     * from the field. A parameter named exactly like the field would shadow it, and the assignment
     * would then change nothing.
     */
    public void setReminderCount(String reminderCount) {
        ReminderCount = reminderCount;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }

    public void setVoiceURL(String voiceURL) {
        VoiceURL = voiceURL;
    }

    public String getVoiceURL() {
        return VoiceURL;
    }

    /**
     * Returns false unless setSelected has been called with true since construction.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * Getters return the stored reference directly, so a caller gets null for any field the data
     * never filled. Since Strings are immutable, no copy is needed.
     */
    public String getBigTypeName() {
        return BigTypeName;
    }

    public String getIncidentID() {
        return IncidentID;
    }

    public String getIncidentNum() {
        return IncidentNum;
    }

    public String getIncidentContent() {
        return IncidentContent;
    }

    public String getIncidentPlace() {
        return IncidentPlace;
    }

    public String getIncidentSource() {
        return IncidentSource;
    }

    public String getIncidentMan() {
        return IncidentMan;
    }

    public String getIncidentDate() {
        return IncidentDate;
    }

    public String getDuty() {
        return Duty;
    }

    public String getTaskType() {
        return TaskType;
    }

    public String getCommName() {
        return CommName;
    }

    public String getCustName() {
        return CustName;
    }

    public String getRoomSign() {
        return RoomSign;
    }

    public String getRoomName() {
        return RoomName;
    }

    public String getRegionalPlace() {
        return RegionalPlace;
    }

    public String getLocalePosition() {
        return LocalePosition;
    }

    public String getLocaleFunction() {
        return LocaleFunction;
    }

    public String getReserveDate() {
        return ReserveDate;
    }

    public int getReserveLimit() {
        return ReserveLimit;
    }

    public int getDealLimit() {
        return DealLimit;
    }

    public String getPhone() {
        return Phone;
    }


    public String getDealMan() {
        return DealMan;
    }

    public String getIncidentDealStateName() {
        return IncidentDealStateName;
    }

    public int getDrClass() {
        return DrClass;
    }

    public int getIsTouSu() {
        return IsTouSu;
    }

    public String getIncidentTypeName() {
        return IncidentTypeName;
    }

    /**
     * Setters store the given value as-is, with no null check, trimming or range check, so a
     * negative ReserveLimit or DealLimit is kept unchanged.
     */
    public void setIncidentID(String IncidentID) {
        this.IncidentID = IncidentID;
    }

    public void setIncidentNum(String IncidentNum) {
        this.IncidentNum = IncidentNum;
    }

    public void setIncidentContent(String IncidentContent) {
        this.IncidentContent = IncidentContent;
    }

    public void setIncidentPlace(String IncidentPlace) {
        this.IncidentPlace = IncidentPlace;
    }

    public void setIncidentSource(String IncidentSource) {
        this.IncidentSource = IncidentSource;
    }

    public void setIncidentMan(String IncidentMan) {
        this.IncidentMan = IncidentMan;
    }

    public void setIncidentDate(String IncidentDate) {
        this.IncidentDate = IncidentDate;
    }

    public void setDuty(String Duty) {
        this.Duty = Duty;
    }

    public void setTaskType(String TaskType) {
        this.TaskType = TaskType;
    }

    public void setCommName(String CommName) {
        this.CommName = CommName;
    }

    public void setCustName(String CustName) {
        this.CustName = CustName;
    }

    public void setRoomSign(String RoomSign) {
        this.RoomSign = RoomSign;
    }

    public void setRoomName(String RoomName) {
        this.RoomName = RoomName;
    }

    public void setRegionalPlace(String RegionalPlace) {
        this.RegionalPlace = RegionalPlace;
    }

    public void setLocalePosition(String LocalePosition) {
        this.LocalePosition = LocalePosition;
    }

    public void setLocaleFunction(String LocaleFunction) {
        this.LocaleFunction = LocaleFunction;
    }

    public void setReserveDate(String ReserveDate) {
        this.ReserveDate = ReserveDate;
    }

    public void setReserveLimit(int ReserveLimit) {
        this.ReserveLimit = ReserveLimit;
    }

    public void setDealLimit(int DealLimit) {
        this.DealLimit = DealLimit;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setBigTypeName(String BigTypeName) {
        this.BigTypeName = BigTypeName;
    }

    public String getNoNormalCloseReasons() {
        return NoNormalCloseReasons;
    }

    public void setNoNormalCloseReasons(String noNormalCloseReasons) {
        NoNormalCloseReasons = noNormalCloseReasons;
    }

    public void setDealMan(String DealMan) {
        this.DealMan = DealMan;
    }

    public void setIncidentDealStateName(String IncidentDealStateName) {
        this.IncidentDealStateName = IncidentDealStateName;
    }


    /**
     * DrClass and IsTouSu are plain ints like the limits, so any value, including a negative one,
     * is stored and returned as given.
     */
    public void setDrClass(int DrClass) {
        this.DrClass = DrClass;
    }

    public void setIsTouSu(int IsTouSu) {
        this.IsTouSu = IsTouSu;
    }

    public void setIncidentTypeName(String IncidentTypeName) {
        this.IncidentTypeName = IncidentTypeName;
    }

    /**
     * The CommID getter and setter sit apart from the other accessors but behave the same way: the
     * value set is returned unchanged, and it is null until set.
     */
    public String getCommID() {
        return CommID;
    }

    public void setCommID(String commID) {
        CommID = commID;
    }

    public String getCustTypeName() {
        return CustTypeName;
    }

    public void setCustTypeName(String custTypeName) {
        CustTypeName = custTypeName;
    }

    public String getIsGoBackName() {
        return IsGoBackName;
    }

    /**
     * Like setCommID and setCustTypeName, this writes the field through a parameter name that
     * differs in case from the field, the same pattern as setReminderCount.
     */
    public void setIsGoBackName(String isGoBackName) {
        IsGoBackName = isGoBackName;
    }
}
