/*
 * Holds only a selection flag, false by default, read by isSelected and changed by setSelected.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

/**
 * 自建维修单详情选择的派单人
 */
public class StaffListResp {

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
