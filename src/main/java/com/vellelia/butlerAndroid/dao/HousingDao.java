/*
 * Keeps projects and their buildings in DBFlow. Projects are looked up by CommID. When saving,
 * each building is tagged with its project's id, the same column the delete before it matches on.
 */
package com.vellelia.butlerAndroid.dao;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.vellelia.butlerAndroid.mvp.model.resp.BuildResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BuildResp_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.HousingResp;
import com.vellelia.butlerAndroid.mvp.model.resp.HousingResp_Table;

import java.util.List;

/**
 * Projects with their buildings.
 */
public class HousingDao {

    public static HousingResp findByCommId(String commId) {
        // Null when no project with this id is stored.
        return SQLite.select().from(HousingResp.class).where(HousingResp_Table.CommID.eq(commId)).querySingle();
    }

    /**
     * Saves each project; its stored buildings are replaced by the ones it carries.
     */
    public static void saveAll(List<HousingResp> housings) {
        for (HousingResp housing : housings) {
            // The project's old buildings are deleted first, so buildings the server no longer
            // sends do not remain.
            SQLite.delete(BuildResp.class).where(BuildResp_Table.CommID.eq(housing.getCommid())).execute();
            for (BuildResp build : housing.getBuildNum()) {
                // Each building takes its project's id, the column the delete above matches on.
                build.setCommID(housing.getCommid());
            }
            housing.save();
        }
    }

    /**
     * Does the same as saveAll under another name.
     */
    public static void saveHousingWithBuilds(List<HousingResp> housings) {
        saveAll(housings);
    }
}
