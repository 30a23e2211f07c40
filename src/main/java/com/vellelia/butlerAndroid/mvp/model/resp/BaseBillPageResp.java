/*
 * Wraps a list of T records, which getRecords returns as stored, null if never set.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class BaseBillPageResp<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
