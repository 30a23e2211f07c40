package com.veltalin.compontent_widget.model;

/**
 * A customer level or type option: code and display name, plus the chooser's selection mark.
 */
public class CustomerLevelType {
    private String code;
    private String name;
    private boolean select;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
