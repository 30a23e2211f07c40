/*
 * Mutable item for a close-detail list: the constructor fixes type and the first and last flags,
 * and every other field starts at its default (null, 0 or false) until its setter fills it. Each
 * field has a plain getter and setter, so any holder of the object can also change type, first and
 * last after construction.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class CloseDetailResp {
    private int type;
    /**
     * Starts at 0 and changes only through setPosition.
     */
    private int position;
    private String content;
    private String name;
    private String replySituation;
    private String replyWay;
    private String result;
    private String status;
    private String time;
    /**
     * Null until setVoiceUrl is called, like every other string field here.
     */
    private String voiceUrl;
    /**
     * first and last are independent flags: both can be true at once, for an item that is alone in
     * its list.
     */
    private boolean first;
    private boolean last;
    /**
     * Starts false because the constructor leaves it out; only setOpen changes it.
     */
    private boolean open;

    /**
     * Example: new CloseDetailResp(1, true, false) gives type 1, first true, last false, position
     * 0, open false and all strings null.
     */
    public CloseDetailResp(int type, boolean first, boolean last) {
        this.type = type;
        this.first = first;
        this.last = last;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReplySituation() {
        return replySituation;
    }

    public void setReplySituation(String replySituation) {
        this.replySituation = replySituation;
    }

    public String getReplyWay() {
        return replyWay;
    }

    public void setReplyWay(String replyWay) {
        this.replyWay = replyWay;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
