package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

/**
 * UserDao under the names the log-in, log-out and arrears screens use.
 */
public class UserManager extends UserDao {

    public static UserResp getUser(boolean isLogin) {
        return getByLoginState(isLogin);
    }

    public static void saveUser(UserResp userResp) {
        saveOrUpdate(userResp);
    }

    public static boolean clearUser() {
        return logout();
    }
}
