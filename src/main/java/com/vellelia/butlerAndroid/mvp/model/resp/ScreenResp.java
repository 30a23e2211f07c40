/*
 * Holds one selectable entry with Id, Name, MobilePhone and RoomSign; only the selection flag can
 * change after construction.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class ScreenResp {
    private String Id;
    private String Name;
    private String MobilePhone;
    private String RoomSign;
    private boolean isSelect;

    /**
     * Sets the starting selection from select; MobilePhone and RoomSign are stored but have no
     * getter.
     */
    public ScreenResp(String id, String name, String mobilePhone, String roomSign, boolean select) {
        Id = id;
        Name = name;
        MobilePhone = mobilePhone;
        RoomSign = roomSign;
        isSelect = select;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
