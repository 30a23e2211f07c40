/*
 * Reads and deletes offline work-order processing rows in DBFlow for the user whose login state is
 * true. Both queries filter on that user's account and stored password, so rows saved under
 * another login are neither listed nor removed. The user is looked up again on each call.
 */
package com.vellelia.butlerAndroid.dao;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeOrderResp;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeOrderResp_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import java.util.List;

/**
 * Work-order processing saved offline, waiting for upload.
 */
public class DisposeOrderDao {

    public static List<DisposeOrderResp> findAll() {
        UserResp userResp = UserDao.getByLoginState(true);
        return SQLite.select().from(DisposeOrderResp.class)
                .where(DisposeOrderResp_Table.Account.eq(userResp.getF_Account()))
                .and(DisposeOrderResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .queryList();
    }

    public static void deleteOrder(String incidentId) {
        UserResp userResp = UserDao.getByLoginState(true);
        // Only the current user's row for this incident is removed.
        SQLite.delete(DisposeOrderResp.class).where(DisposeOrderResp_Table.IncidentID.eq(incidentId))
                .and(DisposeOrderResp_Table.Account.eq(userResp.getF_Account()))
                .and(DisposeOrderResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .execute();
    }
}
