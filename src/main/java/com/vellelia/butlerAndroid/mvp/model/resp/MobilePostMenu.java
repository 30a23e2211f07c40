/*
 * Plain data holder for one menu entry, made of three text values and an integer type, each read
 * and written only through its own getter and setter.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class MobilePostMenu {

    /**
     * code : String
     * menuIcon : String
     * menuText : String
     * menuType : int
     */

    private String code;
    private String menuIcon;
    private String menuText;
    /**
     * Reads 0 until setMenuType is called, while the three String fields stay null until they are
     * set.
     */
    private int menuType;

    public String getCode() {
        return code;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public String getMenuText() {
        return menuText;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public void setMenuText(String menuText) {
        this.menuText = menuText;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }
}
