/*
 * Styles one fixed string through chained calls; each call adds a span to the same
 * SpannableString.
 */
package com.vellelia.butlerAndroid.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds a SpannableString; each call styles the characters start (inclusive) to end (exclusive).
 */
public class SpannableBuilder {

    /**
     * Every setter adds its span to this one object. The text itself never changes, so indices
     * keep the meaning they had in the constructor string.
     */
    private final SpannableString text;

    public SpannableBuilder(String text) {
        this.text = new SpannableString(text);
    }

    private SpannableBuilder span(Object what, int start, int end) {
        // A range outside the text makes setSpan throw.
        text.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * typefaceStyle is a Typeface style: 0 normal, 1 bold, 2 italic.
     */
    public SpannableBuilder setStyle(int typefaceStyle, int start, int end) {
        return span(new StyleSpan(typefaceStyle), start, end);
    }

    public SpannableBuilder setTextSize(int size, boolean dip, int start, int end) {
        // With dip false, size is in raw pixels; with true, in density-independent pixels.
        return span(new AbsoluteSizeSpan(size, dip), start, end);
    }

    public SpannableBuilder setSize(int size, boolean dip, int start, int end) {
        // Same as setTextSize.
        return setTextSize(size, dip, start, end);
    }

    public SpannableBuilder setForegroundColor(int color, int start, int end) {
        return span(new ForegroundColorSpan(color), start, end);
    }

    public SpannableBuilder setTextForegroundColor(int color, int start, int end) {
        // Same as setForegroundColor.
        return setForegroundColor(color, start, end);
    }

    public SpannableBuilder setColor(int color, int start, int end) {
        // Same as setForegroundColor.
        return setForegroundColor(color, start, end);
    }

    public SpannableBuilder addColor(int color, int start, int end) {
        // Same as setForegroundColor.
        return setForegroundColor(color, start, end);
    }

    public SpannableString build() {
        // Returns the live object, not a copy, so later calls on this builder still change it.
        return text;
    }
}
