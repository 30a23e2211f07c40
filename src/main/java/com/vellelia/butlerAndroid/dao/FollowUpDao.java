/*
 * Looks up, lists and deletes stored PostAddFollowUpResp rows, each time limited to the Account
 * and LoginPwd of the user UserDao reports as logged in. Every method reads that user's fields, so
 * calling any of them with no logged-in row throws NullPointerException.
 */
package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.PostAddFollowUpResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostAddFollowUpResp_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class FollowUpDao {

    /**
     * t_id picks the row, and the account and password checks make the result null when that row
     * was stored under another user.
     */
    public static PostAddFollowUpResp getById(long tid) {
        UserResp userResp = UserDao.getByLoginState(true);
        return SQLite.select().from(PostAddFollowUpResp.class)
                .where(PostAddFollowUpResp_Table.t_id.eq(tid))
                .and(PostAddFollowUpResp_Table.Account.eq(userResp.getF_Account()))
                .and(PostAddFollowUpResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .querySingle();
    }

    /**
     * Deletes nothing when the t_id row carries a different account or password.
     */
    public static void deleteById(long tid) {
        UserResp userResp = UserDao.getByLoginState(true);
        SQLite.delete(PostAddFollowUpResp.class).where(PostAddFollowUpResp_Table.t_id.eq(tid))
                .and(PostAddFollowUpResp_Table.Account.eq(userResp.getF_Account()))
                .and(PostAddFollowUpResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .execute();
    }

    public static List<PostAddFollowUpResp> getAll() {
        UserResp userResp = UserDao.getByLoginState(true);
        return SQLite.select().from(PostAddFollowUpResp.class)
                .where(PostAddFollowUpResp_Table.Account.eq(userResp.getF_Account()))
                .and(PostAddFollowUpResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .queryList();
    }

}
