/*
 * Holds close details: a close type name, a situation text, a close time and a voice URL, all as
 * strings, plus a list of ReplyListResp entries, with plain getters and setters and no logic.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class CloseDetailRespV2 {

    private String VoiceUrl;

    private String CloseTypeName;
    private String CloseSituation;
    private String CloseTime;
    /**
     * Stays null until set, so callers reading the list should expect null as well as an empty
     * list.
     */
    private List<ReplyListResp> ReplyLists;

    public String getCloseSituation() {
        return CloseSituation;
    }

    public String getCloseTime() {
        return CloseTime;
    }

    public String getCloseTypeName() {
        return CloseTypeName;
    }

    public List<ReplyListResp> getReplyLists() {
        return ReplyLists;
    }

    public String getVoiceUrl() {
        return VoiceUrl;
    }

    public void setCloseSituation(String closeSituation) {
        CloseSituation = closeSituation;
    }

    public void setCloseTime(String closeTime) {
        CloseTime = closeTime;
    }

    public void setCloseTypeName(String closeTypeName) {
        CloseTypeName = closeTypeName;
    }

    public void setReplyLists(List<ReplyListResp> replyLists) {
        ReplyLists = replyLists;
    }

    public void setVoiceUrl(String voiceUrl) {
        VoiceUrl = voiceUrl;
    }
}
