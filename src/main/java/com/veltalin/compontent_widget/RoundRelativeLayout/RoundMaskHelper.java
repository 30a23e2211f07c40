/*
 * Clips drawing to a rounded rectangle by stacking two offscreen layers: a white rounded mask,
 * then a content layer that is composited onto the mask with SRC_IN when it is restored. The owner
 * must set bounds through onSizeChanged before drawing. It must also restore both layers after
 * drawing its content.
 */
package com.veltalin.compontent_widget.RoundRelativeLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

public class RoundMaskHelper {

    private final RectF bounds = new RectF();
    private final Paint clipPaint;
    private final Paint maskPaint;
    //圆角半径
    private float radius = 10;
    private View view ;
    private Context context ;

    public RoundMaskHelper(View _view,Context _context) {
        clipPaint = new Paint();
        maskPaint = new Paint();
        view = _view;
        context = _context;
        initPaints();
    }

    private void initPaints() {
        clipPaint.setAntiAlias(true);
        clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(Color.WHITE);
    }

    /**
     * Leaves two layers on the canvas. Whatever is drawn next lands in the top layer, and when
     * that layer is restored only the pixels over the opaque rounded mask survive.
     */
    public void drawRounded(Canvas canvas) {
        canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(bounds, radius, radius, maskPaint);
        canvas.saveLayer(bounds, clipPaint, Canvas.ALL_SAVE_FLAG);
    }

    public void onSizeChanged(int width, int height) {
        bounds.set(0, 0, width, height);
    }



    /**
     * Radius is in pixels. Invalidating the view redraws it so the new corners appear.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        if (view != null){
            view.invalidate();
        }
    }
}
