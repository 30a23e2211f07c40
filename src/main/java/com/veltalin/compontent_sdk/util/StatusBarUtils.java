/*
 * Forwards screen width and height queries unchanged to ScreenUtils.
 */
package com.veltalin.compontent_sdk.util;

public class StatusBarUtils {

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }
}
