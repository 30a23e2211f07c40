package com.vellelia.butlerAndroid.mvp.model.resp;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the WebDbModel table, keyed by key; WebDbModel_Table reads and writes these fields
 * directly.
 */
public class WebDbModel extends BaseModel {

    public String key;

    public String value;
}
