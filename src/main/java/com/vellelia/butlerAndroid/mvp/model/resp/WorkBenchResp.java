/*
 * Mutable holder that mixes list-display state (type, first and last markers, a count, an open
 * flag and a clickable flag) with a long set of record fields stored as Strings and ints. The
 * single constructor fills only the display state, and every record field stays null or 0 until
 * its setter runs. All accessors read or write one field directly with no checks, and isOpen
 * changes only through setOpen.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class WorkBenchResp {

    private int type;
    private boolean isFirst;
    private boolean isLase;
    private int num;

    /**
     * Starts false for every instance, since the constructor does not set it.
     */
    private boolean isOpen = false;
    /**
     * The constructor always overwrites this initializer with its canClick argument, so the true
     * default never survives construction.
     */
    private boolean canClick = true;

    /**
     * Record fields keep capitalized names while the setters below take lowercase parameters,
     * which is why those setters can assign without this.
     */
    private String ApprovalIID;
    private String ApprovalType;
    private String BigTypeName;
    private String CommID;
    private String CommName;
    private String DetailUrl;
    /**
     * DrClass is an int while DrClassName is a separate String; nothing in this class derives one
     * from the other.
     */
    private int DrClass;
    private String DrClassName;
    private String FeesRoleCodes;
    private String IID;
    private String IncidentContent;
    private String IncidentDate;
    private String IncidentID;
    private String IncidentNum;
    private String IncidentPlace;
    private String IncidentRoleSource;
    private String IncidentTypeName;
    /**
     * IsRead and IsTouSu are ints, not booleans, and read 0 until set.
     */
    private int IsRead;
    private int IsTouSu;
    private String MessType;
    private String Message;
    private String MessageDate;
    private String MessageID;
    private String MobilePhone;
    private String Phone;
    private String RegionalPlace;
    private String ReserveDate;
    private String RoomName;
    private String RoomSign;
    private String Title;
    private String UserName;
    private String VoiceURL;

    /**
     * There is no no-argument constructor, so every instance is created here with all five display
     * values supplied; isOpen and the record fields are left untouched.
     */
    public WorkBenchResp(int type, boolean isFirst, boolean isLase, int num, boolean canClick) {
        this.type = type;
        this.isFirst = isFirst;
        this.isLase = isLase;
        this.num = num;
        this.canClick = canClick;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFirst() {
        return isFirst;
    }

    /**
     * Boolean accessors follow the isX/setX pattern, so this setter is named setFirst, not
     * setIsFirst.
     */
    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isLase() {
        return isLase;
    }

    public void setLase(boolean lase) {
        isLase = lase;
    }

    public int getNum() {
        return num;
    }

    /**
     * num is a plain int with no bounds; zero or negative values are stored as given.
     */
    public void setNum(int num) {
        this.num = num;
    }

    /**
     * The open state is separate from canClick; neither setter changes the other.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isCanClick() {
        return canClick;
    }

    /**
     * Overwrites the value chosen at construction; no other method in this class changes it.
     */
    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public String getApprovalIID() {
        return ApprovalIID;
    }

    public void setApprovalIID(String approvalIID) {
        ApprovalIID = approvalIID;
    }

    public String getApprovalType() {
        return ApprovalType;
    }

    public void setApprovalType(String approvalType) {
        ApprovalType = approvalType;
    }

    public String getBigTypeName() {
        return BigTypeName;
    }

    public void setBigTypeName(String bigTypeName) {
        BigTypeName = bigTypeName;
    }

    public String getCommID() {
        return CommID;
    }

    public void setCommID(String commID) {
        CommID = commID;
    }

    public String getCommName() {
        return CommName;
    }

    public void setCommName(String commName) {
        CommName = commName;
    }

    public String getDetailUrl() {
        return DetailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        DetailUrl = detailUrl;
    }

    public int getDrClass() {
        return DrClass;
    }

    public void setDrClass(int drClass) {
        DrClass = drClass;
    }

    public String getDrClassName() {
        return DrClassName;
    }

    public void setDrClassName(String drClassName) {
        DrClassName = drClassName;
    }

    public String getFeesRoleCodes() {
        return FeesRoleCodes;
    }

    public void setFeesRoleCodes(String feesRoleCodes) {
        FeesRoleCodes = feesRoleCodes;
    }

    public String getIID() {
        return IID;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the
     * assignment would only rewrite the parameter.
     */
    public void setIID(String IID) {
        this.IID = IID;
    }

    public String getIncidentContent() {
        return IncidentContent;
    }

    public void setIncidentContent(String incidentContent) {
        IncidentContent = incidentContent;
    }

    public String getIncidentDate() {
        return IncidentDate;
    }

    public void setIncidentDate(String incidentDate) {
        IncidentDate = incidentDate;
    }

    public String getIncidentID() {
        return IncidentID;
    }

    public void setIncidentID(String incidentID) {
        IncidentID = incidentID;
    }

    public String getIncidentNum() {
        return IncidentNum;
    }

    public void setIncidentNum(String incidentNum) {
        IncidentNum = incidentNum;
    }

    public String getIncidentPlace() {
        return IncidentPlace;
    }

    public void setIncidentPlace(String incidentPlace) {
        IncidentPlace = incidentPlace;
    }

    public String getIncidentRoleSource() {
        return IncidentRoleSource;
    }

    public void setIncidentRoleSource(String incidentRoleSource) {
        IncidentRoleSource = incidentRoleSource;
    }

    public String getIncidentTypeName() {
        return IncidentTypeName;
    }

    public void setIncidentTypeName(String incidentTypeName) {
        IncidentTypeName = incidentTypeName;
    }

    public int getIsRead() {
        return IsRead;
    }

    public void setIsRead(int isRead) {
        IsRead = isRead;
    }

    public int getIsTouSu() {
        return IsTouSu;
    }

    public void setIsTouSu(int isTouSu) {
        IsTouSu = isTouSu;
    }

    public String getMessType() {
        return MessType;
    }

    public void setMessType(String messType) {
        MessType = messType;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getMessageDate() {
        return MessageDate;
    }

    public void setMessageDate(String messageDate) {
        MessageDate = messageDate;
    }

    public String getMessageID() {
        return MessageID;
    }

    public void setMessageID(String messageID) {
        MessageID = messageID;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getRegionalPlace() {
        return RegionalPlace;
    }

    public void setRegionalPlace(String regionalPlace) {
        RegionalPlace = regionalPlace;
    }

    public String getReserveDate() {
        return ReserveDate;
    }

    public void setReserveDate(String reserveDate) {
        ReserveDate = reserveDate;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getRoomSign() {
        return RoomSign;
    }

    public void setRoomSign(String roomSign) {
        RoomSign = roomSign;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Like the other setters, it stores whatever reference it is given, so passing null clears the
     * value.
     */
    public String getVoiceURL() {
        return VoiceURL;
    }

    public void setVoiceURL(String voiceURL) {
        VoiceURL = voiceURL;
    }
}
