// Stand-in for lihangleo2 ShadowLayout (not served by the registry): a FrameLayout that draws a rounded card
// with a soft shadow of the given colour and reach behind its children, padded by that reach.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int mShadowColor = 0x2A333333;
    private int mShadowLimit;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 6 * density;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(Color.WHITE);
        setmShadowLimit((int) (5 * density));
    }

    public void setmShadowColor(int color) {
        mShadowColor = color;
        paint.setShadowLayer(Math.max(1, mShadowLimit), 0, 0, color);
        invalidate();
    }

    public void setmShadowLimit(int limit) {
        mShadowLimit = limit;
        setPadding(limit, limit, limit, limit);
        setmShadowColor(mShadowColor);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawRoundRect(mShadowLimit, mShadowLimit, getWidth() - mShadowLimit, getHeight() - mShadowLimit, radius, radius, paint);
        super.dispatchDraw(canvas);
    }
}
