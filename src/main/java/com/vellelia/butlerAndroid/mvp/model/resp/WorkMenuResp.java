/*
 * Mutable holder of menu-entry fields: every getter returns its field unchanged and every setter
 * overwrites it with no checks, so Strings start null and ints start 0.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class WorkMenuResp {

    private String segment;
    private String name;
    private String code;
    /**
     * sort is an int, and this class does no ordering with it.
     */
    private int sort;
    /**
     * title is stored as an int, unlike the String name field.
     */
    private int title;
    /**
     * default_open and auth_flag are ints rather than booleans and read 0 when unset.
     */
    private int default_open;
    private int auth_flag;
    private String url;
    private String preurl;
    private String color;
    private String icon;
    private String source;
    /**
     * subModules is a single String, not a list; no parsing into entries happens in this class.
     */
    private String subModules;

    public int getAuth_flag() {
        return auth_flag;
    }

    public String getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

    public int getDefault_open() {
        return default_open;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPreurl() {
        return preurl;
    }

    public String getSegment() {
        return segment;
    }

    public int getSort() {
        return sort;
    }

    public String getSource() {
        return source;
    }

    public String getSubModules() {
        return subModules;
    }

    public int getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAuth_flag(int auth_flag) {
        this.auth_flag = auth_flag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDefault_open(int default_open) {
        this.default_open = default_open;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreurl(String preurl) {
        this.preurl = preurl;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubModules(String subModules) {
        this.subModules = subModules;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
