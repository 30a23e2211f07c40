/*
 * Reads and deletes NewMaterialResp rows keyed by the numeric t_id column, with reads scoped to
 * the Account and LoginPwd of the user UserDao marks as logged in. Both read methods fetch that
 * user first and use its fields in the query.
 */
package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.NewMaterialResp;
import com.vellelia.butlerAndroid.mvp.model.resp.NewMaterialResp_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class NewMaterialDao {

    /**
     * Returns null when the id is absent or was stored under another account or password, and
     * throws NullPointerException if no user is logged in.
     */
    public static NewMaterialResp getById(long id) {
        UserResp userResp = UserDao.getByLoginState(true);
        return SQLite.select().from(NewMaterialResp.class)
                .where(NewMaterialResp_Table.t_id.eq(id))
                .and(NewMaterialResp_Table.Account.eq(userResp.getF_Account()))
                .and(NewMaterialResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .querySingle();
    }

    /**
     * Matches on the t_id column alone.
     */
    public static void deleteById(long id) {
        UserDao.getByLoginState(true);
        SQLite.delete(NewMaterialResp.class).where(NewMaterialResp_Table.t_id.eq(id)).execute();
    }

    public static List<NewMaterialResp> getAll() {
        UserResp userResp = UserDao.getByLoginState(true);
        // getAll passes the Account and LoginPwd columns, as getById does.
        return SQLite.select().from(NewMaterialResp.class)
                .where(NewMaterialResp_Table.Account.eq(userResp.getF_Account()))
                .and(NewMaterialResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .queryList();
    }

}
