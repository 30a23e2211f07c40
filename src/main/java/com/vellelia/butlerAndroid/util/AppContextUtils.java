/*
 * Forwards to AppContext.init; each call registers another set of lifecycle callbacks.
 */
package com.vellelia.butlerAndroid.util;

import android.app.Application;

public class AppContextUtils {

    public static void init(Application application) {
        AppContext.init(application);
    }
}
