package com.vellelia.butlerAndroid.mvp.model.resp;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the SearchHistory table; SearchHistory_Table reads and writes these fields directly.
 */
public class SearchHistory extends BaseModel {

    public int id;

    public String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
