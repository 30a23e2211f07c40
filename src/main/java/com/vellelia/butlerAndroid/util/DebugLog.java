/*
 * Wraps android.util.Log so debug, error and exception messages are written only while
 * AppConstants.debugFlag is true; with the flag off, every call does nothing.
 */
package com.vellelia.butlerAndroid.util;

import android.util.Log;

import com.vellelia.butlerAndroid.constant.AppConstants;

public class DebugLog {

    public static void logDebug(String TAG, String message) {
        if (AppConstants.debugFlag) {
            Log.d(TAG, message);
        }
    }

    public static void logError(String TAG, String message) {
        if (AppConstants.debugFlag) {
            Log.e(TAG, message);
        }
    }

    public static void logException(String TAG, String message, Exception e) {
        if (AppConstants.debugFlag) {
            Log.e(TAG, message, e);
        }
    }

}
