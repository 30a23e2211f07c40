/*
 * Reads, lists and deletes PostSignInResp rows belonging to the user UserDao reports as logged in,
 * matching that user's Account and LoginPwd in each query. Lookups and deletes are keyed by the
 * string IncidentID. Each method reads the user's fields and throws NullPointerException when no
 * logged-in row exists.
 */
package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.PostSignInResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostSignInResp_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class SignInDao {

    /**
     * Returns the first matching row or null; a row saved before the user's password changed no
     * longer matches, since LoginPwd must equal the current f_UserPassword.
     */
    public static PostSignInResp getByIncidentId(String incidentId) {
        UserResp userResp = UserDao.getByLoginState(true);
        return SQLite.select().from(PostSignInResp.class)
                .where(PostSignInResp_Table.IncidentID.eq(incidentId))
                .and(PostSignInResp_Table.Account.eq(userResp.getF_Account()))
                .and(PostSignInResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .querySingle();
    }

    public static void deleteByIncidentId(String incidentId) {
        UserResp userResp = UserDao.getByLoginState(true);
        // IncidentID is given together with the Account and LoginPwd columns, as getByIncidentId
        // does; getAll passes the same two.
        SQLite.delete(PostSignInResp.class).where(PostSignInResp_Table.IncidentID.eq(incidentId))
                .and(PostSignInResp_Table.Account.eq(userResp.getF_Account()))
                .and(PostSignInResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .execute();
    }

    public static List<PostSignInResp> getAll() {
        UserResp userResp = UserDao.getByLoginState(true);
        return SQLite.select().from(PostSignInResp.class)
                .where(PostSignInResp_Table.Account.eq(userResp.getF_Account()))
                .and(PostSignInResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .queryList();
    }

}
