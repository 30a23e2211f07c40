/*
 * Checks for empty text and substitutes a placeholder or fallback for it.
 */
package com.vellelia.butlerAndroid.util;

public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        // Only null and zero length count as empty; a string of spaces does not.
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * "--" for empty text, otherwise the text itself.
     */
    public static String orDash(String text) {
        return isEmpty(text) ? "--" : text;
    }

    public static String formatText(String text) {
        // Same as orDash.
        return orDash(text);
    }

    public static String formatName(String text) {
        // Same as orDash.
        return orDash(text);
    }

    public static String safeText(String text) {
        // Same as orDash.
        return orDash(text);
    }

    public static String orDefault(String text, String fallback) {
        return isEmpty(text) ? fallback : text;
    }

    public static String isNullOrEmptyPlace(String text, String fallback) {
        // Same as orDefault.
        return orDefault(text, fallback);
    }
}
