/*
 * Holds the details of one handling record: contact mobile, date, deal type, memo, handler,
 * signature and deal image strings, voice and detail URLs, an abnormal flag and an audit status.
 * It also carries two fields set by its only constructor: an int type and an isOpen flag. Apart
 * from that constructor there are only plain getters and setters, with no logic.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class DisposeDetailResp {

    /**
     * Set only by the constructor or setType; nothing in this class interprets the value.
     */
    private int type;
    private String DealMobile;
    private String DealDate;
    private String DealType;
    private String DealMemo;
    private String DealMan;
    private String SignatoryImgs;
    private String DealImgs;
    private String VoiceURL;
    /**
     * An int, so it reads 0 when never set, unlike the string fields, which read null.
     */
    private int IsAbnormal;
    private String AuditStatus;
    private String DetailUrl;
    /**
     * The false initializer is always overwritten, because the only constructor assigns isOpen.
     */
    private boolean isOpen = false;

    /**
     * The only constructor takes just type and isOpen. Every other field stays null, or 0 for
     * IsAbnormal, until its setter is called.
     */
    public DisposeDetailResp(int type, boolean isOpen) {
        this.type = type;
        this.isOpen = isOpen;
    }

    public String getAuditStatus() {
        return AuditStatus;
    }

    public String getDealDate() {
        return DealDate;
    }

    public String getDealImgs() {
        return DealImgs;
    }

    public String getDealMan() {
        return DealMan;
    }

    public String getDealMemo() {
        return DealMemo;
    }

    public String getDealMobile() {
        return DealMobile;
    }

    public String getDealType() {
        return DealType;
    }

    public String getDetailUrl() {
        return DetailUrl;
    }

    public int getIsAbnormal() {
        return IsAbnormal;
    }

    public String getSignatoryImgs() {
        return SignatoryImgs;
    }

    public int getType() {
        return type;
    }

    public String getVoiceURL() {
        return VoiceURL;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setAuditStatus(String auditStatus) {
        AuditStatus = auditStatus;
    }

    public void setDealDate(String dealDate) {
        DealDate = dealDate;
    }

    public void setDealImgs(String dealImgs) {
        DealImgs = dealImgs;
    }

    public void setDealMan(String dealMan) {
        DealMan = dealMan;
    }

    public void setDealMemo(String dealMemo) {
        DealMemo = dealMemo;
    }

    public void setDealMobile(String dealMobile) {
        DealMobile = dealMobile;
    }

    public void setDealType(String dealType) {
        DealType = dealType;
    }

    public void setDetailUrl(String detailUrl) {
        DetailUrl = detailUrl;
    }

    public void setIsAbnormal(int isAbnormal) {
        IsAbnormal = isAbnormal;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setSignatoryImgs(String signatoryImgs) {
        SignatoryImgs = signatoryImgs;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVoiceURL(String voiceURL) {
        VoiceURL = voiceURL;
    }
}
