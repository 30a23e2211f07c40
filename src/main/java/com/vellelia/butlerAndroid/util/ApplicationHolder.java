package com.vellelia.butlerAndroid.util;

import android.content.Context;

import com.vellelia.butlerAndroid.ButlerApplication;

public class ApplicationHolder {

    public static final ApplicationHolder INSTANCE = new ApplicationHolder();

    /**
     * Null until init() runs; readers must run after that.
     */
    public static ButlerApplication application;
    public static Context context;

    private int socketUsers;

    public static void init(ButlerApplication application) {
        ApplicationHolder.application = application;
        ApplicationHolder.context = application;
    }

    /**
     * Opens the payment web socket for the first screen that needs it; pair with stop().
     */
    public void start() {
        if (socketUsers++ == 0) {
            application.connectWebSocket();
        }
    }

    /**
     * Closes the payment web socket when the last screen that needed it stops.
     */
    public void stop() {
        if (socketUsers > 0 && --socketUsers == 0) {
            application.disconnectWebSocket();
        }
    }
}
