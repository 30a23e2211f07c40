/*
 * A NestedScrollView that never measures taller than 250dp: each constructor converts the limit to
 * pixels once, and onMeasure clamps the height spec to it before the normal scroll-view
 * measurement runs.
 */
package com.veltalin.compontent_widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.veltalin.compontent_sdk.util.DisplayUtils;

public class MaxScrollView extends NestedScrollView {
    /**
     * The height cap in pixels; every constructor sets it, and nothing in this class changes it
     * afterwards.
     */
    private int maxHeight;

    public MaxScrollView(@NonNull Context context) {
        super(context);
        maxHeight = DisplayUtils.dpToPx(250.0F,context);
    }
    public MaxScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        maxHeight = DisplayUtils.dpToPx(250.0F,context);
    }

    public MaxScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxHeight = DisplayUtils.dpToPx(250.0F,context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Caps the spec size at maxHeight (250dp, converted once at construction) and keeps the
        // parent's mode, except that an UNSPECIFIED spec becomes AT_MOST maxHeight. Smaller
        // EXACTLY and AT_MOST sizes pass through untouched.
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // At a density of 2.0 the cap is 500px, so an EXACTLY 800 spec becomes EXACTLY 500, while
        // an AT_MOST 300 spec stays 300.
        if (mode == MeasureSpec.EXACTLY) {
            if (height > maxHeight)
                height = maxHeight;
        }

        // Without this, UNSPECIFIED would let the view take its full content height; AT_MOST lets
        // it wrap up to the cap, e.g. 900px of content measures 500px.
        if (mode == MeasureSpec.UNSPECIFIED) {
            height = maxHeight;
            mode = MeasureSpec.AT_MOST;
        }
        if (mode == MeasureSpec.AT_MOST) {
            if (height > maxHeight)
                height = maxHeight;
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, mode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
