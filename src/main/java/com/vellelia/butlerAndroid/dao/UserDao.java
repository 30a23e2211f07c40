/*
 * Manages the local user table the other DAOs depend on: the row flagged isLogin marks the current
 * user, whose account and password those DAOs use to scope their rows. saveOrUpdate switches users
 * by clearing every isLogin flag before storing the new record, and logout clears the flag on the
 * current one. clearAll wipes the user table together with two preference values and the app
 * cache.
 */
package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp_Table;
import com.vellelia.butlerAndroid.util.CacheCleaner;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class UserDao {

    public static void clearAll() {
        SharedPrefUtils.putString("PINTTAI_PERMISSION", "");
        SharedPrefUtils.putString("USER_CODE", "");
        CacheCleaner.clean();
        SQLite.delete().from(UserResp.class).execute();
    }

    public static UserResp getByAccount(String account) {
        return SQLite.select().from(UserResp.class)
                .where(UserResp_Table.f_Account.eq(account))
                .querySingle();
    }

    /**
     * Returns the first row whose isLogin equals the argument, or null when none does.
     */
    public static UserResp getByLoginState(boolean isLogin) {
        return SQLite.select().from(UserResp.class)
                .where(UserResp_Table.isLogin.eq(isLogin))
                .querySingle();
    }

    /**
     * Returns true when no user is logged in, otherwise the result of updating the cleared flag;
     * the platform token preference is removed only in the logged-in case.
     */
    public static boolean logout() {
        UserResp userResp = SQLite.select().from(UserResp.class)
                .where(UserResp_Table.isLogin.eq(true))
                .querySingle();
        if (userResp != null) {
            userResp.setLogin(false);
            // 清空平台token
            SharedPrefUtils.remove("PINGTAI_TOKEN", null);
            return userResp.update();
        } else {
            return true;
        }
    }

    /**
     * Newest first, since the false argument sorts loginTime descending.
     */
    public static List<UserResp> getRememberedUsers() {
        return SQLite.select().from(UserResp.class)
                .where(UserResp_Table.isRemember.eq(true))
                .orderBy(UserResp_Table.loginTime, false)
                .queryList();
    }

    public static void saveOrUpdate(UserResp userResp) {
        List<UserResp> all = SQLite.select().from(UserResp.class)
                .where(UserResp_Table.isLogin.eq(true))
                .queryList();
        // Clearing the flags first leaves the record stored below as the only row that can carry
        // isLogin; when it shares f_Id with a cleared row, the update overwrites that row with the
        // new values.
        for (UserResp resp : all) {
            resp.setLogin(false);
            resp.save();
        }
        UserResp local = SQLite.select().from(UserResp.class)
                .where(UserResp_Table.f_Id.eq(userResp.getF_Id()))
                .querySingle();
        if (local == null) {
            // new one
            userResp.save();
        } else {
            userResp.update();
        }
    }

    /**
     * The other DAOs match LoginPwd against f_UserPassword, so after this call they see only rows
     * stored with the new value.
     */
    public static void setLoggedInByPassword(String password) {
        SQLite.update(UserResp.class)
                .set(UserResp_Table.f_UserPassword.eq(password))
                .where(UserResp_Table.isLogin.eq(true))
                .execute();
    }

}
