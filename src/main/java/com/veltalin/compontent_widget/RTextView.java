/*
 * Keeps one GradientDrawable as the badge, with corners starting at 4dp. The badge becomes the
 * background only when a colour is set, so until then the view keeps its own background. The five
 * colour setters are aliases of setSolidColor.
 */
package com.veltalin.compontent_widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView on a rounded badge whose fill colour is set from code.
 */
public class RTextView extends AppCompatTextView {
    private final GradientDrawable badge = new GradientDrawable();

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        badge.setCornerRadius(4 * getResources().getDisplayMetrics().density);
    }

    public void setSolidColor(int color) {
        badge.setColor(color);
        setBackground(badge);
    }

    /**
     * The radius goes to the drawable as is, in pixels, unlike the 4dp default, which is scaled by
     * density.
     */
    public void setCornerRadius(int radius) {
        badge.setCornerRadius(radius);
        invalidate();
    }

    public void setBackgroundColorNormal(int color) {
        setSolidColor(color);
    }

    public void setColorNormal(int color) {
        setSolidColor(color);
    }

    public void setColor(int color) {
        setSolidColor(color);
    }

    public void setThemeColor(int color) {
        setSolidColor(color);
    }

    public void setLabelColor(int color) {
        setSolidColor(color);
    }

    /**
     * Stacks the characters of the text one per line.
     */
    public void setVerticalText(String text) {
        // The split pattern cuts before every char except the first, so "abc" becomes "a\nb\nc";
        // null shows nothing.
        setText(text == null ? "" : TextUtils.join("\n", text.split("(?!^)")));
    }
}
