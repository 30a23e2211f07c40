/*
 * Login state comes from whether a stored user is marked logged in. Running and foreground come
 * from AppContext's counts of created and started activities.
 */
package com.vellelia.butlerAndroid.util;

import android.content.Context;

import com.vellelia.butlerAndroid.dao.UserDao;

public class AppStateUtil {

    public static boolean isUserLoggedIn(Context context) {
        return UserDao.getByLoginState(true) != null;
    }

    public static boolean isAppRunning() {
        return AppContext.alive > 0;
    }

    public static boolean isAppInForeground() {
        return AppContext.started > 0;
    }
}
