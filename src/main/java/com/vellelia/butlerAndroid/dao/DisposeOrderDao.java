package com.vellelia.butlerAndroid.dao;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeOrderResp;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeOrderResp_Table;

import java.util.List;

/**
 * Work-order processing saved offline, waiting for upload.
 */
public class DisposeOrderDao {

    public static List<DisposeOrderResp> findAll() {
        return SQLite.select().from(DisposeOrderResp.class).queryList();
    }

    public static void deleteOrder(String incidentId) {
        SQLite.delete(DisposeOrderResp.class).where(DisposeOrderResp_Table.IncidentID.eq(incidentId)).execute();
    }
}
