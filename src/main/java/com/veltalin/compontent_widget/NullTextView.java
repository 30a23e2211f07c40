package com.veltalin.compontent_widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows "--" in place of a null or empty value.
 */
public class NullTextView extends AppCompatTextView {
    private static final String EMPTY = "--";

    public NullTextView(Context context) {
        super(context);
    }

    public NullTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NullTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextView(CharSequence text) {
        setText(TextUtils.isEmpty(text) ? EMPTY : text);
    }

    /**
     * Shows one phone number per line where the value holds several, separated by commas,
     * semicolons, slashes or spaces.
     */
    public void setTextViewToPhone(String phone) {
        setTextView(phone == null ? null : phone.trim().replaceAll("\\s*[,，;；/、\\s]+\\s*", "\n"));
    }

    /**
     * Collapses the text to one line ending in an ellipsis, or expands it to all its lines.
     */
    public void setMSingleLine(boolean single) {
        setSingleLine(single);
        setEllipsize(single ? TextUtils.TruncateAt.END : null);
    }
}
