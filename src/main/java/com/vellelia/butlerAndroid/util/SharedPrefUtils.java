/*
 * Reads and writes single values in one private preferences file of the application.
 */
package com.vellelia.butlerAndroid.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings. Missing strings read as "", missing numbers as 0.
 */
public class SharedPrefUtils {

    /**
     * ApplicationHolder.application must be set before any call here; the file is looked up again
     * on every call.
     */
    private static SharedPreferences prefs() {
        return ApplicationHolder.application.getSharedPreferences("butler_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    /**
     * Same as getString.
     */
    public static String getString3(String key) {
        return getString(key);
    }

    /**
     * Same as getString.
     */
    public static String getPrefString(String key) {
        return getString(key);
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    /**
     * Same as getInt.
     */
    public static int getInt3(String key) {
        return getInt(key);
    }

    /**
     * A missing boolean reads as false.
     */
    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background, but a later get in this process already sees the
        // new value.
        prefs().edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * Stores ints and booleans as such, anything else as its text.
     */
    public static void put(String key, Object value) {
        if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else {
            // Longs, doubles and other objects are kept as text, so 2.5 is read back with
            // getString as "2.5". A null value removes the key under SharedPreferences rules, so
            // it later reads as "".
            putString(key, value == null ? null : String.valueOf(value));
        }
    }

    /**
     * Removes the key whatever value is passed; later reads return the defaults.
     */
    public static void remove(String key, Object value) {
        prefs().edit().remove(key).apply();
    }
}
