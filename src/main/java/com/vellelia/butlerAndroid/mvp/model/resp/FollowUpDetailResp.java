/*
 * Holds one follow-up record: forwarding details, contact numbers, an abnormal marker, a voice
 * recording with its length and text, an overdue reason and follow-up image paths. It is a plain
 * holder with getters and setters and no logic. Apart from the int voiceTime and the boolean
 * isOpen, every value is a string that callers must interpret themselves.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class FollowUpDetailResp {

    /**
     * Starts true, so a new record counts as expanded until setOpen(false) is called.
     */
    private boolean isOpen = true;//判断是否展开

    private String IID;

    private String ForwardType;
    private String ForwardUser;
    private String ForwardDateTime;
    private String ForwardPhone;
    private String ForwardReasons;
    /**
     * IsAbnormal is a String, not a boolean, so callers compare its text.
     */
    private String IsAbnormal;
    private String MobileTel;

    private String VoiceURL;  //播放语音接口
    /**
     * voiceTime is an int and reads 0 until set.
     */
    private int voiceTime;  //音频时长
    private String voiceText;    //语音播放的文字
    private String OverdueReason; //欠费原因
    /**
     * FollowImgs is stored as a single String, not as a list.
     */
    private String FollowImgs; //跟进凭证图片路径

    public String getOverdueReason() {
        return OverdueReason;
    }

    public String getFollowImgs() {
        return FollowImgs;
    }

    public String getVoiceText() {
        return voiceText;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public String getVoiceURL() {
        return VoiceURL;
    }

    public void setVoiceText(String voiceText) {
        this.voiceText = voiceText;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }

    public void setVoiceURL(String voiceURL) {
        VoiceURL = voiceURL;
    }

    public String getIID() {
        return IID;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public String getForwardDateTime() {
        return ForwardDateTime;
    }

    public String getForwardPhone() {
        return ForwardPhone;
    }

    public String getForwardReasons() {
        return ForwardReasons;
    }

    public String getForwardType() {
        return ForwardType;
    }

    public String getForwardUser() {
        return ForwardUser;
    }

    public String getIsAbnormal() {
        return IsAbnormal;
    }

    public String getMobileTel() {
        return MobileTel;
    }

    public void setFollowImgs(String followImgs) {
        FollowImgs = followImgs;
    }

    public void setForwardDateTime(String forwardDateTime) {
        ForwardDateTime = forwardDateTime;
    }

    public void setForwardPhone(String forwardPhone) {
        ForwardPhone = forwardPhone;
    }

    public void setForwardReasons(String forwardReasons) {
        ForwardReasons = forwardReasons;
    }

    public void setForwardType(String forwardType) {
        ForwardType = forwardType;
    }

    public void setForwardUser(String forwardUser) {
        ForwardUser = forwardUser;
    }

    public void setIID(String IID) {
        this.IID = IID;
    }

    public void setIsAbnormal(String isAbnormal) {
        IsAbnormal = isAbnormal;
    }

    public void setMobileTel(String mobileTel) {
        MobileTel = mobileTel;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setOverdueReason(String overdueReason) {
        OverdueReason = overdueReason;
    }
}
