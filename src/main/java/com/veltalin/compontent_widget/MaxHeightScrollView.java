/*
 * A ScrollView whose height is capped at 250dp: each measure pass throws away the parent's height
 * spec and uses AT_MOST of the converted cap instead, so short content wraps and longer content
 * scrolls.
 */
package com.veltalin.compontent_widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.veltalin.compontent_sdk.util.DisplayUtils;

public class MaxHeightScrollView extends ScrollView {
    private Context context;

    public MaxHeightScrollView(Context context) {
        super(context);
        this.context=context;
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxScrollHeight = 250.0F; // set Max Scroll Height
        // If the conversion throws, the parent's original spec reaches super.onMeasure unchanged.
        try {
            int maxScrollViewHeight = DisplayUtils.dpToPx(maxScrollHeight,context);
            // This replaces even an EXACTLY spec, so a fixed layout height above the cap is not
            // kept.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxScrollViewHeight, MeasureSpec.AT_MOST);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
