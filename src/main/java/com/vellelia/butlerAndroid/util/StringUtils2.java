/*
 * Small string helpers: substringSafe caps endIndex at the string length, so ("abc", 1, 10) gives
 * "bc", and dashIfEmpty returns "--" for empty input.
 */
package com.vellelia.butlerAndroid.util;

public class StringUtils2 {

    public static String substringSafe(String source, int beginIndex, int endIndex) {
        return source.substring(beginIndex, (source.length() <= endIndex ? source.length() : endIndex));
    }

    public static String dashIfEmpty(String source) {
        return StringUtils.isEmpty(source) ? "--" : source;
    }

}
