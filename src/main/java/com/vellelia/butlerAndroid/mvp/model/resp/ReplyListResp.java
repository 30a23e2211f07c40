/*
 * Plain holder of seven string fields, each set and read unchanged through its own setter and
 * getter; the fields have capitalised names while the setters take lower-case parameters, so the
 * assignments need no this qualifier.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

/**
 * 回访实体
 */
public class ReplyListResp {
    /**
     * Every field starts null, and no getter substitutes a default, so readers must handle missing
     * values.
     */
    private String ReplyContent;
    /**
     * The date stays raw text; no parsing or format check happens here.
     */
    private String ReplyDate;
    private String ReplyMan;
    private String ReplyResultName;
    private String ReplySituation;
    private String ReplyWay;
    private String ServiceQuality;

    public String getReplyContent() {
        return ReplyContent;
    }

    public String getReplyDate() {
        return ReplyDate;
    }

    public String getReplyMan() {
        return ReplyMan;
    }

    public String getReplyResultName() {
        return ReplyResultName;
    }

    public String getReplySituation() {
        return ReplySituation;
    }

    public String getReplyWay() {
        return ReplyWay;
    }

    public String getServiceQuality() {
        return ServiceQuality;
    }

    public void setReplyContent(String replyContent) {
        ReplyContent = replyContent;
    }

    public void setReplyDate(String replyDate) {
        ReplyDate = replyDate;
    }

    public void setReplyMan(String replyMan) {
        ReplyMan = replyMan;
    }

    public void setReplyResultName(String replyResultName) {
        ReplyResultName = replyResultName;
    }

    public void setReplySituation(String replySituation) {
        ReplySituation = replySituation;
    }

    public void setReplyWay(String replyWay) {
        ReplyWay = replyWay;
    }

    public void setServiceQuality(String serviceQuality) {
        ServiceQuality = serviceQuality;
    }
}
