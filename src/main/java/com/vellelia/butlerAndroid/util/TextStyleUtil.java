package com.vellelia.butlerAndroid.util;

import android.text.SpannableString;
import android.widget.TextView;

import com.vellelia.butlerAndroid.R;

public class TextStyleUtil {

    /**
     * Shows text with its label (start to end) in the dark text colour.
     */
    public static void applyStyle(String text, int start, int end, TextView target) {
        target.setText(SpanUtil.setForegroundColor(new SpannableString(text), target.getContext(), R.color.ui_text_black, start, end));
    }
}
