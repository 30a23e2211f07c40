/*
 * Serves the picker: getPickerViewText shows the group title, and getData returns the stored list
 * itself with the group's Data entries. The id is kept without a getter.
 */
package com.veltalin.compontent_widget.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

/**
 * A profession group: its title, id and the entries under it.
 */
public class ProfessionnalJsonBean implements IPickerViewData {
    private ArrayList<Data> data;
    private String title;
    private String id;

    public ProfessionnalJsonBean(ArrayList<Data> data, String title, String id) {
        this.data = data;
        this.title = title;
        this.id = id;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }
}
