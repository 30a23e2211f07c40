/*
 * RelativeLayout that clips itself and its children to rounded corners through RoundMaskHelper. By
 * default it also forces its height to equal its width. The radius and the square switch come from
 * XML attributes read once in init. Layout passes the current size to the helper, and draw wraps
 * all drawing between the helper's layers.
 */
package com.veltalin.compontent_widget.RoundRelativeLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.veltalin.compontent_widget.R;

public class RoundRelativeLayout extends RelativeLayout {
    private RoundMaskHelper roundHelper;
    private boolean square;

    public RoundRelativeLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        //设置裁剪区域
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout, defStyleAttr, 0);
        // Defaults to 10 pixels when the attribute is absent. WH defaults to true, so the view is
        // square unless the layout turns that off.
        int radius = a.getDimensionPixelOffset(R.styleable.RoundRelativeLayout_roundRadius, 10);
        square = a.getBoolean(R.styleable.RoundRelativeLayout_WH,true);
        if (roundHelper == null) roundHelper = new RoundMaskHelper(this, getContext());
        roundHelper.setRadius(radius);
        a.recycle();
    }


    @Override
    public void draw(Canvas canvas) {
        // Taken before drawRounded pushes its two layers, so restoreToCount below pops both layers
        // and composites the content through the mask.
        int saveCount = canvas.getSaveCount();
        roundHelper.drawRounded(canvas);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = getWidth();
        int height = getHeight();
        // Keeps the mask bounds equal to the view's current size, in local coordinates.
        roundHelper.onSizeChanged(width, height);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //规范宽高
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        // With an AT_MOST 300 width spec, the measured width is 300 and both child specs become
        // EXACTLY 300, giving a 300 by 300 layout. An UNSPECIFIED width yields 0.
        int childWidthSize = getMeasuredWidth();

        if (square) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    childWidthSize, MeasureSpec.EXACTLY);
            heightMeasureSpec = widthMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
