/*
 * Adds a colour or size span to a Spannable in place and returns the same object, so calls can be
 * nested. Each colour method passes its arguments on to setForegroundColor.
 */
package com.vellelia.butlerAndroid.util;

import android.content.Context;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * Colours or sizes the characters start (inclusive) to end (exclusive) and returns the same text.
 */
public class SpanUtil {

    public static <T extends Spannable> T setForegroundColor(T text, Context context, int colorRes, int start, int end) {
        // ContextCompat resolves the colour resource to an ARGB value. A start or end outside the
        // text makes setSpan throw. With EXCLUSIVE_EXCLUSIVE, text typed at either edge does not
        // take the colour.
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public static <T extends Spannable> T setColorSpan(T text, Context context, int colorRes, int start, int end) {
        // Same as setForegroundColor.
        return setForegroundColor(text, context, colorRes, start, end);
    }

    public static <T extends Spannable> T setSpanColor(T text, Context context, int colorRes, int start, int end) {
        // Same as setForegroundColor.
        return setForegroundColor(text, context, colorRes, start, end);
    }

    public static <T extends Spannable> T setColor(T text, Context context, int colorRes, int start, int end) {
        // Same as setForegroundColor.
        return setForegroundColor(text, context, colorRes, start, end);
    }

    public static <T extends Spannable> T setTextColor(T text, Context context, int colorRes, int start, int end) {
        // Same as setForegroundColor.
        return setForegroundColor(text, context, colorRes, start, end);
    }

    public static <T extends Spannable> T setTextColorSpan(T text, Context context, int colorRes, int start, int end) {
        // Same as setForegroundColor.
        return setForegroundColor(text, context, colorRes, start, end);
    }

    public static <T extends Spannable> T colorSpan(T text, Context context, int colorRes, int start, int end) {
        // Same as setForegroundColor.
        return setForegroundColor(text, context, colorRes, start, end);
    }

    public static <T extends Spannable> T setSize(T text, int sizeSp, int start, int end) {
        // The true flag makes sizeSp a density-independent pixel size, not a raw pixel count.
        text.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
