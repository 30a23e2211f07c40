/*
 * Clips a view's drawing to a rounded rectangle by drawing a white rounded mask into one offscreen
 * layer and then opening a second layer whose contents are kept only where the mask is. The owner
 * must call setSize before drawing and restore both layers afterwards.
 */
package com.mc.library.RoundRelativeLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

public class RoundCornerHelper {

    private View view;
    private Context context;
    private final RectF bounds= new RectF();

    private float radius= 10;
    private final Paint clipPaint = new Paint();
    private final Paint maskPaint = new Paint();
    public RoundCornerHelper(View radiusView, Context context) {
        view = radiusView;
        this.context = context;
        initPaints();
    }
    private void initPaints() {
        clipPaint.setAntiAlias(true);
        //取Dst和Src相交的部分显示Src
        clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        maskPaint.setAntiAlias(true);
        //用于绘制圆角矩形遮罩
        maskPaint.setColor(Color.WHITE);
    }

    public void drawClip(Canvas canvas) {
        canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(bounds, radius, radius, maskPaint);
        // When restored, this layer is composited with SRC_IN, so anything drawn outside the
        // rounded corners is dropped.
        canvas.saveLayer(bounds, clipPaint, Canvas.ALL_SAVE_FLAG);
    }

    public void setSize(int width, int height) {
        //view大小变化时更新
        bounds.set(0, 0, width, height);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        //属性变化重绘
        if (view != null) view.invalidate();
    }
}
