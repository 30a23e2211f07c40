/*
 * Reads and deletes abnormal-close records in the local DBFlow database for the user whose login
 * state is true. Each query filters on that user's account and stored password, so records saved
 * under another login are neither returned nor deleted. Both methods look the user up again on
 * every call.
 */
package com.vellelia.butlerAndroid.dao;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.vellelia.butlerAndroid.mvp.model.resp.AbNormalResp;
import com.vellelia.butlerAndroid.mvp.model.resp.AbNormalResp_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import java.util.List;

/**
 * Abnormal-close records saved offline, waiting for upload.
 */
public class AbNormalDao {

    public static List<AbNormalResp> findAll() {
        UserResp userResp = UserDao.getByLoginState(true);
        return SQLite.select().from(AbNormalResp.class)
                .where(AbNormalResp_Table.Account.eq(userResp.getF_Account()))
                .and(AbNormalResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .queryList();
    }

    public static void deleteByIncidentId(String incidentId) {
        UserResp userResp = UserDao.getByLoginState(true);
        // The incident id alone is not the whole match; the account and password filters leave
        // another user's record for the same incident in place.
        SQLite.delete(AbNormalResp.class).where(AbNormalResp_Table.IncidentID.eq(incidentId))
                .and(AbNormalResp_Table.Account.eq(userResp.getF_Account()))
                .and(AbNormalResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .execute();
    }
}
