/*
 * Writes a debug log line; a null message is logged as the text "null".
 */
package com.veltalin.compontent_sdk.util;

import android.util.Log;

public class Logger {

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
