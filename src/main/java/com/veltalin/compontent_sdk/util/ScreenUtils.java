/*
 * Holds the screen size in static fields, set by initMetrics from an Activity. setScreenHeight can
 * then replace the height. While a value is still 0, the getters read it from the system display
 * metrics instead.
 */
package com.veltalin.compontent_sdk.util;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtils {

    private static int screenWidth, screenHeight;

    public static void initMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static void setScreenHeight(int height) {
        screenHeight = height;
    }

    public static int getScreenWidth() {
        // Until initMetrics has run, the width comes from the system resources; the height falls
        // back the same way.
        return screenWidth > 0 ? screenWidth : Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return screenHeight > 0 ? screenHeight : Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
