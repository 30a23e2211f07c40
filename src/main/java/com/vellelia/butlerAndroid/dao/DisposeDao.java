/*
 * Stores offline dispose requests in DBFlow, keyed by incident id and type. findAll narrows the
 * rows to the logged-in user's account and password. findDispose and deleteDispose match only the
 * incident and type, so they reach a row whichever user saved it.
 */
package com.vellelia.butlerAndroid.dao;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeModel;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeModel_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import java.util.List;

/**
 * Assist, delay, transpond and close requests saved offline; one row per incident and type.
 */
public class DisposeDao {

    /**
     * querySingle gives null when no row has this incident and type, so callers must handle a
     * missing request.
     */
    public static DisposeModel findDispose(String incidentId, int type) {
        return SQLite.select().from(DisposeModel.class)
                .where(DisposeModel_Table.IncidentId.eq(incidentId))
                .and(DisposeModel_Table.type.eq(type))
                .querySingle();
    }

    public static List<DisposeModel> findAll() {
        UserResp userResp = UserDao.getByLoginState(true);
        return SQLite.select().from(DisposeModel.class)
                .where(DisposeModel_Table.Account.eq(userResp.getF_Account()))
                .and(DisposeModel_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .queryList();
    }

    /**
     * Deleting a pair that has no row changes nothing.
     */
    public static void deleteDispose(String incidentId, int type) {
        SQLite.delete(DisposeModel.class)
                .where(DisposeModel_Table.IncidentId.eq(incidentId))
                .and(DisposeModel_Table.type.eq(type))
                .execute();
    }
}
