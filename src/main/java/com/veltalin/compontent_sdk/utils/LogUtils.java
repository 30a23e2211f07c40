/*
 * Sends debug messages, tag unchanged, to Logger.log.
 */
package com.veltalin.compontent_sdk.utils;

import com.veltalin.compontent_sdk.util.Logger;

public class LogUtils {

    public static void debug(String tag, String msg) {
        Logger.log(tag, msg);
    }
}
