/*
 * Carries one message record, a newsNum counter and two boolean flags in a single object, and
 * passes every value through its getter and setter unchanged. The class itself never reads isEmpty
 * or isBottom, so what those flags mean rests wholly on the callers that set and test them. The
 * record fields and the flags are independent: setting one never changes another.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class MobilePostNewsResp {


    /**
     * MessageID
     * CommID
     * IID
     * CommName
     * MessType
     * Title
     * Message
     * IsRead
     * MessageDate
     * MobilePhone
     * ApprovalType
     * ApprovalIID
     * IncidentID
     * IncidentDate
     */
    private int newsNum;

    /**
     * The record fields keep capitalized names and each accessor repeats that spelling, such as
     * getMessageID and setIsRead. IsRead is the only int among them and reads 0 until it is set.
     */
    private String MessageID;
    private String CommID;
    private String IID;
    private String CommName;
    private String MessType;
    private String Title;
    private String Message;
    private int IsRead;
    private String MessageDate;
    private String MobilePhone;
    private String ApprovalType;
    private String ApprovalIID;
    private String IncidentID;
    private String IncidentDate;

    /**
     * Explicitly false, which matches the Java default. No constructor argument sets it, so it
     * changes only through setEmpty.
     */
    private boolean isEmpty = false;
    private boolean isBottom = false;

    /**
     * This is the sole constructor, so there is no no-arg constructor and every instance must
     * state isBottom when it is created. All record fields start null, and newsNum and IsRead
     * start at 0.
     */
    public MobilePostNewsResp(boolean isBottom) {
        this.isBottom = isBottom;
    }

    public int getNewsNum() {
        return newsNum;
    }

    public void setNewsNum(int newsNum) {
        this.newsNum = newsNum;
    }

    public boolean isBottom() {
        return isBottom;
    }

    /**
     * The parameter name differs from the field name, so the bare assignment writes the field.
     * Naming the parameter isBottom would make the line assign the parameter to itself and leave
     * the flag unchanged; setEmpty below relies on the same difference.
     */
    public void setBottom(boolean bottom) {
        isBottom = bottom;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }



    public String getMessageID() {
        return MessageID;
    }

    public String getCommID() {
        return CommID;
    }

    public String getIID() {
        return IID;
    }

    public String getCommName() {
        return CommName;
    }

    public String getMessType() {
        return MessType;
    }

    public String getTitle() {
        return Title;
    }

    public String getMessage() {
        return Message;
    }

    public int getIsRead() {
        return IsRead;
    }

    public String getMessageDate() {
        return MessageDate;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public String getApprovalType() {
        return ApprovalType;
    }

    public String getApprovalIID() {
        return ApprovalIID;
    }

    public String getIncidentID() {
        return IncidentID;
    }

    public String getIncidentDate() {
        return IncidentDate;
    }

    public void setMessageID(String MessageID) {
        this.MessageID = MessageID;
    }

    public void setCommID(String CommID) {
        this.CommID = CommID;
    }

    public void setIID(String IID) {
        this.IID = IID;
    }

    public void setCommName(String CommName) {
        this.CommName = CommName;
    }

    public void setMessType(String MessType) {
        this.MessType = MessType;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setIsRead(int IsRead) {
        this.IsRead = IsRead;
    }

    public void setMessageDate(String MessageDate) {
        this.MessageDate = MessageDate;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    public void setApprovalType(String ApprovalType) {
        this.ApprovalType = ApprovalType;
    }

    public void setApprovalIID(String ApprovalIID) {
        this.ApprovalIID = ApprovalIID;
    }

    public void setIncidentID(String IncidentID) {
        this.IncidentID = IncidentID;
    }

    public void setIncidentDate(String IncidentDate) {
        this.IncidentDate = IncidentDate;
    }
}
