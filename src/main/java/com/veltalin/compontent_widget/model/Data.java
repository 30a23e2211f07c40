package com.veltalin.compontent_widget.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A second-level profession entry: its title and the id of its group.
 */
public class Data implements IPickerViewData {
    private String title;
    private String pid;

    public Data(String title, String pid) {
        this.title = title;
        this.pid = pid;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }
}
