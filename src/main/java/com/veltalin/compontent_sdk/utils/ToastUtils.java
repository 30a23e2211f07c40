/*
 * Forwards to the util ToastUtils, which posts to the main thread and skips the toast when it has
 * no context.
 */
package com.veltalin.compontent_sdk.utils;

public class ToastUtils {

    public static void showToast(String msg) {
        com.veltalin.compontent_sdk.util.ToastUtils.showToast(msg);
    }
}
