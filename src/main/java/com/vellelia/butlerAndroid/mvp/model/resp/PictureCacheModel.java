/*
 * Row model for a picture cache table storing a string key, an optional order number and a string
 * value. PictureCacheModel_Table maps these public fields to columns, with key as the primary key.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class PictureCacheModel extends BaseModel {

    public String key;

    /**
     * An Integer rather than an int, so it can be null and is then stored as SQL NULL.
     */
    public Integer orderId;

    public String value;

    public String getKey() {
        return key;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
