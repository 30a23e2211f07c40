/*
 * Forwards to the util package's fileToBase64 under the name encodeFile.
 */
package com.veltalin.compontent_sdk.utils;

public class Base64Utils {

    public static String encodeFile(String path) {
        return com.veltalin.compontent_sdk.util.Base64Utils.fileToBase64(path);
    }
}
