/*
 * Draws a horizontal bar whose filled part grows with a progress fraction, with a percentage label
 * and a downward triangle marker riding above the fill. onSizeChanged caches width and height and
 * creates the rectangles, and onDraw relies on those being set before it runs. setProgress stores
 * the fraction and schedules a redraw. All vertical offsets in onDraw are measured up from the
 * bottom edge and scaled by screen density.
 */
package com.vellelia.butlerAndroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.util.DensityUtil;

public class ProgressBar extends View {

    private Paint bgPaint = new Paint();
    private Paint progressPaint = new Paint();
    private Path arrowPath;
    private Paint arrowPaint;
    private Paint textPaint;

    private RectF backRect;
    private RectF progressRect;
    /**
     * A fraction, not a percentage. For example, 0.5 fills half the width and is labelled "50%".
     */
    private float progress = 0f;
    private LinearGradient gradient;

    private Context context;

    /**
     * Cached from the measured size in onSizeChanged and read by onDraw.
     */
    private int width;
    private int height;

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initPaints(context);
    }

    private void initPaints(Context context) {
        // Clears the will-not-draw flag so onDraw is called for this view.
        setWillNotDraw(false);

        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(context.getResources().getColor(R.color.ui_text_blue11));

        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);
        // The measured width is still 0 here, but onDraw builds a new gradient sized to the filled
        // width on every frame.
        gradient = new LinearGradient(0,0,getMeasuredWidth(),0,Color.parseColor("#BCE6D9"),Color.parseColor("#6F7FAB"),Shader.TileMode.CLAMP);
        progressPaint.setShader(gradient);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(context.getResources().getColor(R.color.ui_orange));
        textPaint.setTextSize(DensityUtil.dp2px(12,context));
        textPaint.setStrokeWidth(3);
        textPaint.setTextAlign(Paint.Align.CENTER);

        arrowPaint = new Paint();
        arrowPath = new Path();

        arrowPaint.setAntiAlias(true);
        arrowPaint.setColor(context.getResources().getColor(R.color.menu_blue_3));
        arrowPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // After the first hardware-accelerated draw, the view moves itself to a software layer, so
        // later frames draw in software.
        if (canvas.isHardwareAccelerated()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        float progressWidth = width * progress;

        canvas.drawRect(backRect, bgPaint);

        // The percentage is truncated, and 0 is shown as "1%". For example, 0.004 gives "1%" and
        // 0.456 gives "45%".
        int r = (int)(progress * 100);
        String t = (r != 0 ? r : 1) + "%";
        float length = textPaint.measureText(t);

        // Left edge of the label, scaled over width minus label length so the label ends at the
        // right edge at full progress. For example, width 1000, length 60 and progress 0.5 give x
        // 470, centred at 500.
        float x = (width - length) * progress;
        // Offsets in pixels of a density 3 screen (the view is 90 px high there), scaled to this
        // screen: the text baseline is 58 px above the bottom, the arrow runs from 50 to 35 px
        // above it, and the bar fills the bottom 30 px.
        float px = getResources().getDisplayMetrics().density / 3;
        float y = height - 58 * px;

        // Drawn at the label's centre because the text paint uses centre alignment.
        canvas.drawText(t , x + length / 2, y, textPaint);

        arrowPath.reset();
        // Triangle 30 * px wide, centred under the label, with its tip 35 * px above the bottom.
        arrowPath.moveTo(x + (length - 30 * px) / 2, height - 50 * px);
        arrowPath.lineTo(x + (length - 30 * px) / 2 + 30 * px, height - 50 * px);
        arrowPath.lineTo(x + (length - 30 * px) / 2 + 15 * px, height - 35 * px);
        arrowPath.close();
        canvas.drawPath(arrowPath, arrowPaint);

        // The fill spans from the left edge to progressWidth over the bottom 30 * px.
        progressRect.set(0, height - 30 * px, progressWidth, height);

        // Spanning only the filled width shows the full colour range at any progress.
        gradient = new LinearGradient(0,0,progressWidth,0,Color.parseColor("#BCE6D9"),Color.parseColor("#6F7FAB"),Shader.TileMode.CLAMP);
        progressPaint.setShader(gradient);

        canvas.drawRect(progressRect, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height comes from DisplayUtil.dip2px(context, 30) for EXACTLY and AT_MOST. An UNSPECIFIED mode gives
        // 0 for that dimension.
        setMeasuredDimension(widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST ? width : 0
                ,heightSpecMode == MeasureSpec.EXACTLY || heightSpecMode == MeasureSpec.AT_MOST ? com.uuzuche.lib_zxing.DisplayUtil.dip2px(context,30) : 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = getMeasuredWidth();
        height = getMeasuredHeight();

        // The track covers the full width over the bottom 30 pixels.
        backRect = new RectF(0,height - 30,width,height);
        // Created empty; onDraw sets its bounds on every frame.
        progressRect = new RectF(0,0,0,0);
    }

    public void setProgress(float progress) {
        // The value is not clamped, so values above 1 draw the fill past the right edge.
        // postInvalidate lets callers update from a non-UI thread.
        this.progress = progress;
        postInvalidate();
    }
}
