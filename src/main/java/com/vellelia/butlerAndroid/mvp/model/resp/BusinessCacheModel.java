package com.vellelia.butlerAndroid.mvp.model.resp;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the BusinessCacheModel table, keyed by key; BusinessCacheModel_Table reads and writes
 * these fields directly.
 */
public class BusinessCacheModel extends BaseModel {

    public String key;

    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
