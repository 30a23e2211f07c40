/*
 * Encodes the file at a path as Base64 by delegating to the util Base64Utils.
 */
package com.veltalin.compontent_sdk.utils;

import com.veltalin.compontent_sdk.util.Base64Utils;

public class ImageUtils {

    public static String imageToBase64(String path) {
        return Base64Utils.fileToBase64(path);
    }
}
