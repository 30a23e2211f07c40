package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp_Table;
import com.vellelia.butlerAndroid.util.CacheCleaner2;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;

import e.j.a.a.h.f.y;

import java.util.List;

public class UserDao {

    public static void clearAll() {
        // These two keys are overwritten with empty strings rather than removed, unlike
        // PINGTAI_TOKEN in logout.
        SharedPrefUtils.putString("PINTTAI_PERMISSION", "");
        SharedPrefUtils.putString("USER_CODE", "");
        CacheCleaner2.clean();
        y.e().v(UserResp.class).execute();
    }

    public static UserResp getByAccount(String account) {
        return y.i().H(UserResp.class)
                .i1(UserResp_Table.f_Account.f0(account))
                .h0();
    }

    public static UserResp getByLoginState(boolean isLogin) {
        return y.i().H(UserResp.class)
                .i1(UserResp_Table.isLogin.f0(isLogin))
                .h0();
    }

    public static boolean logout() {
        UserResp userResp = y.i().H(UserResp.class)
                .i1(UserResp_Table.isLogin.f0(true))
                .h0();
        if (userResp != null) {
            userResp.setLogin(false);
            // 清空平台token
            SharedPrefUtils.remove("PINGTAI_TOKEN", null);
            return userResp.update();
        } else {
            // A null lookup counts as success, so logout returns true when no logged-in row is
            // found.
            return true;
        }
    }

    public static List<UserResp> getRememberedUsers() {
        return y.i().H(UserResp.class)
                .i1(UserResp_Table.isRemember.f0(true))
                .j0(UserResp_Table.loginTime, false)
                .o0();
    }

    public static void saveOrUpdate(UserResp userResp) {
        List<UserResp> all = y.i().H(UserResp.class)
                .i1(UserResp_Table.isLogin.f0(true))
                .o0();
        // Earlier rows have their flag cleared before userResp is saved, so a userResp saved with
        // isLogin true is not reset by this loop.
        for (UserResp resp : all) {
            resp.setLogin(false);
            resp.save();
        }
        UserResp local = y.i().H(UserResp.class)
                .i1(UserResp_Table.f_Id.f0(userResp.getF_Id()))
                .h0();
        // f_Id, not f_Account, decides between save() and update().
        if (local == null) {
            // new one
            userResp.save();
        } else {
            userResp.update();
        }
    }

    public static void setLoggedInByPassword(String password) {
        y.k(UserResp.class)
                .z0(UserResp_Table.f_UserPassword.f0(password))
                .i1(UserResp_Table.isLogin.f0(true))
                .execute();
    }

}
