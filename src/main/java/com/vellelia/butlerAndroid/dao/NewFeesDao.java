/*
 * Reads and deletes NewFeesResp rows keyed by the numeric t_id column, with reads scoped to the
 * Account and LoginPwd of the user UserDao marks as logged in. Both read methods fetch that user
 * first and use its fields in the query.
 */
package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.NewFeesResp;
import com.vellelia.butlerAndroid.mvp.model.resp.NewFeesResp_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class NewFeesDao {

    /**
     * Returns null when the id is absent or was stored under another account or password, and
     * throws NullPointerException if no user is logged in.
     */
    public static NewFeesResp getById(long id) {
        UserResp userResp = UserDao.getByLoginState(true);
        return SQLite.select().from(NewFeesResp.class)
                .where(NewFeesResp_Table.t_id.eq(id))
                .and(NewFeesResp_Table.Account.eq(userResp.getF_Account()))
                .and(NewFeesResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .querySingle();
    }

    /**
     * Matches on the t_id column alone.
     */
    public static void deleteById(long id) {
        UserDao.getByLoginState(true);
        SQLite.delete(NewFeesResp.class).where(NewFeesResp_Table.t_id.eq(id)).execute();
    }

    public static List<NewFeesResp> getAll() {
        UserResp userResp = UserDao.getByLoginState(true);
        // getAll adds the Account and LoginPwd columns, as getById does.
        return SQLite.select().from(NewFeesResp.class)
                .where(NewFeesResp_Table.Account.eq(userResp.getF_Account()))
                .and(NewFeesResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .queryList();
    }

}
