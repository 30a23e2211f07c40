package com.veltalin.compontent_sdk.util;

import android.app.Application;
import android.content.Intent;

/**
 * Holds the application for the SDK helpers. Prepared intents are kept to the given package, or
 * to the app's own package when none is given.
 */
public class IntentUtil {

    static Application application;
    private static String targetPackage;

    public static void init(Application app, String packageName) {
        application = app;
        targetPackage = StringUtil.isEmpty(packageName) ? app.getPackageName() : packageName;
    }

    public static Intent prepareIntent(Intent intent) {
        if (intent.getPackage() == null) {
            intent.setPackage(targetPackage);
        }
        return intent;
    }

    public static Intent prepare(Intent intent) {
        return prepareIntent(intent);
    }

    public static Intent wrap(Intent intent) {
        return prepareIntent(intent);
    }
}
