/*
 * Response envelope for a list of log report entries, where total is a count, limit is kept as an
 * untyped Object and data holds the entries. DataBean carries the same six fields as LogReportResp
 * but is a separate Serializable class, and nothing in this class converts between the two.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.io.Serializable;
import java.util.List;

public class LogReportResult {

    private int total;
    /**
     * Typed as Object, so whatever shape the source supplies is stored unchecked and callers must
     * cast.
     */
    private Object limit;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public Object getLimit() {
        return limit;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLimit(Object limit) {
        this.limit = limit;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Serializable, unlike the Parcelable response classes nearby, so entries can be put whole
     * into a Bundle or Intent through its Serializable methods.
     */
    public static class DataBean implements Serializable {
        private long id;
        private int sysType;
        private int internetType;
        private int wideBandType;
        private int maxValue;
        private int minValue;

        public DataBean() {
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
}
