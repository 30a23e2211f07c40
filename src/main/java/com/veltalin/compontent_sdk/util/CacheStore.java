/*
 * A small string store: each key is the name of a private file in the app's files directory,
 * holding its value as UTF-8. read and save share the key as that file name.
 */
package com.veltalin.compontent_sdk.util;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Key-value cache for H5 data: each key is a file in the app's private files directory.
 */
public class CacheStore {

    public static String read(String key, Context context) {
        try (FileInputStream in = context.openFileInput(key)) {
            return new String(Base64Utils.readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A key that was never saved gives FileNotFoundException, an IOException, so the
            // result is "".
            return "";
        }
    }

    public static void save(String value, Context context, String key) {
        // MODE_PRIVATE replaces any earlier value under the key. The value must not be null.
        try (FileOutputStream out = context.openFileOutput(key, Context.MODE_PRIVATE)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
