/*
 * Reads and deletes locally stored PostAddComplaintRestore rows for the user whose isLogin flag is
 * set. Each method first fetches that user through UserDao.getByLoginState(true). The lookups and
 * the incident delete then narrow rows to that user's Account and LoginPwd columns, so rows saved
 * under another account are neither returned nor deleted. The methods that read the user's fields
 * need a logged-in row to exist, since a null user makes the getter calls throw
 * NullPointerException.
 */
package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.PostAddComplaintRestore;
import com.vellelia.butlerAndroid.mvp.model.resp.PostAddComplaintRestore_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class ComplaintRestoreDao {

    /**
     * Returns the first row with this IncidentID for the current account and password, or null
     * when none matches, as DBFlow's querySingle does.
     */
    public static PostAddComplaintRestore getByIncidentId(String incidentId) {
        UserResp userResp = UserDao.getByLoginState(true);
        return SQLite.select().from(PostAddComplaintRestore.class)
                .where(PostAddComplaintRestore_Table.IncidentID.eq(incidentId))
                .and(PostAddComplaintRestore_Table.Account.eq(userResp.getF_Account()))
                .and(PostAddComplaintRestore_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .querySingle();
    }

    public static void deleteByTId(long tid) {
        UserDao.getByLoginState(true);
        SQLite.delete(PostAddComplaintRestore.class).where(PostAddComplaintRestore_Table.t_id.eq(tid)).execute();
    }


    public static void deleteByIncidentId(String incidentId) {
        UserResp userResp = UserDao.getByLoginState(true);
        SQLite.delete(PostAddComplaintRestore.class)
                .where(PostAddComplaintRestore_Table.IncidentID.eq(incidentId))
                .and(PostAddComplaintRestore_Table.Account.eq(userResp.getF_Account()))
                .and(PostAddComplaintRestore_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .execute();
    }

    public static List<PostAddComplaintRestore> getAll() {
        UserResp userResp = UserDao.getByLoginState(true);
        return SQLite.select().from(PostAddComplaintRestore.class)
                .where(PostAddComplaintRestore_Table.Account.eq(userResp.getF_Account()))
                .and(PostAddComplaintRestore_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .queryList();
    }

}
