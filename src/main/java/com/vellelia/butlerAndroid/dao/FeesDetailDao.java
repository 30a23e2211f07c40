package com.vellelia.butlerAndroid.dao;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesDetailListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesDetailListResp_Table;

import java.util.List;

/**
 * The fees of an incident, kept for offline viewing.
 */
public class FeesDetailDao {

    /**
     * Replaces the stored fees of the incident with the given list.
     */
    public static void saveFees(String incidentId, List<FeesDetailListResp> fees) {
        SQLite.delete(FeesDetailListResp.class).where(FeesDetailListResp_Table.IncidentID.eq(incidentId)).execute();
        for (FeesDetailListResp item : fees) {
            item.setIncidentID(incidentId);
            item.save();
        }
    }

    public static List<FeesDetailListResp> findByIncidentId(String incidentId) {
        return SQLite.select().from(FeesDetailListResp.class)
                .where(FeesDetailListResp_Table.IncidentID.eq(incidentId))
                .queryList();
    }
}
