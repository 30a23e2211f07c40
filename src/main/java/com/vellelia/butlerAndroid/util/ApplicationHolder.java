package com.vellelia.butlerAndroid.util;

import com.vellelia.butlerAndroid.ButlerApplication;

public class ApplicationHolder {
    /**
     * Null until setApplication() runs; readers must run after that.
     */
    public static ButlerApplication application;

    public static void setApplication(ButlerApplication application) {
        ApplicationHolder.application = application;
    }
}
