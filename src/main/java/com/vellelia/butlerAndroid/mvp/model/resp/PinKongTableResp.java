/*
 * Describes one menu tile. The constructor fills its display fields: code, icon, name, title and
 * h5Title. The id, the three counts and the two forward URLs keep their defaults until a setter
 * runs, so counts read 0 and URLs null. The class holds data only and performs no calculation.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class PinKongTableResp {

    /**
     * These int counters default to 0, so an unset count cannot be told apart from a real zero.
     */
    private int id;
    private int waitDisCount;
    private int noFinishCount;
    private int allCount;
    private String code;
    private String name;
    private String icon;
    /**
     * Both URL fields stay null unless setForwardUrl or setPreForwardUrl runs.
     */
    private String forwardUrl;
    private String preForwardUrl;
    private String h5Title;
    private String title;

    /**
     * The parameter order (code, icon, name, title, h5Title) differs from the field order. Because
     * all five are Strings, swapping two arguments compiles silently and puts values in the wrong
     * fields.
     */
    public PinKongTableResp(String code,String icon,String name,String title,String h5Title) {
        this.code = code;
        this.icon = icon;
        this.name = name;
        this.title = title;
        this.h5Title = h5Title;
    }

    public int getAllCount() {
        return allCount;
    }

    public String getCode() {
        return code;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public String getH5Title() {
        return h5Title;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNoFinishCount() {
        return noFinishCount;
    }

    public String getPreForwardUrl() {
        return preForwardUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getWaitDisCount() {
        return waitDisCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public void setH5Title(String h5Title) {
        this.h5Title = h5Title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoFinishCount(int noFinishCount) {
        this.noFinishCount = noFinishCount;
    }

    public void setPreForwardUrl(String preForwardUrl) {
        this.preForwardUrl = preForwardUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWaitDisCount(int waitDisCount) {
        this.waitDisCount = waitDisCount;
    }
}
