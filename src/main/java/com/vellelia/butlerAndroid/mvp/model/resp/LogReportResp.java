/*
 * DBFlow model for one report row with a long id and five int values; LogReportResp_Table maps it
 * to a table keyed by id. The fields are private, so that adapter reads and writes them only
 * through these getters and setters.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class LogReportResp extends BaseModel {
    /**
     * Primary key; it defaults to 0 and the adapter inserts it as given, so distinct rows need
     * distinct ids set before writing.
     */
    private long id;
    private int sysType;
    private int internetType;
    private int wideBandType;
    private int maxValue;
    private int minValue;

    public LogReportResp() {
    }

    public long getId() {
        return id;
    }

    public int getInternetType() {
        return internetType;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getSysType() {
        return sysType;
    }

    public int getWideBandType() {
        return wideBandType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInternetType(int internetType) {
        this.internetType = internetType;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setSysType(int sysType) {
        this.sysType = sysType;
    }

    public void setWideBandType(int wideBandType) {
        this.wideBandType = wideBandType;
    }
}
