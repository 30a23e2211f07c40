/*
 * Reads and deletes PostRegisterResp rows, keyed by RoomID or t_id, for the user UserDao marks as
 * logged in. The room lookup, the room delete and getAll add that user's Account and LoginPwd
 * columns to the match, so a RoomID saved under another account is neither returned nor deleted.
 * Those three methods throw NullPointerException when no logged-in user exists.
 */
package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.PostRegisterResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostRegisterResp_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class RegisterDao {

    /**
     * Example: with two rows holding RoomID "101", one per account, only the one whose Account and
     * LoginPwd equal the logged-in user's is returned; with no match the result is null.
     */
    public static PostRegisterResp getByRoomId(String roomId) {
        UserResp userResp = UserDao.getByLoginState(true);
        return SQLite.select().from(PostRegisterResp.class)
                .where(PostRegisterResp_Table.RoomID.eq(roomId))
                .and(PostRegisterResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .and(PostRegisterResp_Table.Account.eq(userResp.getF_Account()))
                .querySingle();
    }

    public static void deleteById(long tid) {
        UserDao.getByLoginState(true);
        SQLite.delete(PostRegisterResp.class).where(PostRegisterResp_Table.t_id.eq(tid)).execute();
    }

    public static void deleteByRoomId(String roomId) {
        UserResp userResp = UserDao.getByLoginState(true);
        SQLite.delete(PostRegisterResp.class).where(PostRegisterResp_Table.RoomID.eq(roomId))
                .and(PostRegisterResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .and(PostRegisterResp_Table.Account.eq(userResp.getF_Account()))
                .execute();
    }

    public static List<PostRegisterResp> getAll() {
        UserResp userResp = UserDao.getByLoginState(true);
        return SQLite.select().from(PostRegisterResp.class)
                .where(PostRegisterResp_Table.Account.eq(userResp.getF_Account()))
                .and(PostRegisterResp_Table.LoginPwd.eq(userResp.getF_UserPassword()))
                .queryList();
    }

}
