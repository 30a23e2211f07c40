/*
 * Exposes StringUtil.isNotEmpty from this package; null and zero-length strings count as empty.
 */
package com.veltalin.compontent_sdk.utils;

import com.veltalin.compontent_sdk.util.StringUtil;

public class StringUtils {

    public static boolean isNotEmpty(String s) {
        return StringUtil.isNotEmpty(s);
    }
}
