package com.vellelia.butlerAndroid.dao;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.vellelia.butlerAndroid.mvp.model.resp.AbNormalResp;
import com.vellelia.butlerAndroid.mvp.model.resp.AbNormalResp_Table;

import java.util.List;

/**
 * Abnormal-close records saved offline, waiting for upload.
 */
public class AbNormalDao {

    public static List<AbNormalResp> findAll() {
        return SQLite.select().from(AbNormalResp.class).queryList();
    }

    public static void deleteByIncidentId(String incidentId) {
        SQLite.delete(AbNormalResp.class).where(AbNormalResp_Table.IncidentID.eq(incidentId)).execute();
    }
}
