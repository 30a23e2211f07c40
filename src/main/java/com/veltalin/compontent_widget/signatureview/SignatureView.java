/*
 * Each touch stroke is appended to one Path, which onDraw strokes in black with round caps, 3dp
 * wide. getSignatureBitmap draws the same path and paint onto white, so the export matches the
 * view apart from its background. signed turns true when the first stroke ends and fires onSigned
 * once, until clear resets it.
 */
package com.veltalin.compontent_widget.signatureview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad that records finger strokes as a signature and hands it out as a bitmap on white.
 */
public class SignatureView extends View {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SignatureListener listener;
    private boolean signed;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setOnSignedListener(SignatureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture in the middle of a stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                // The tiny segment makes a tap leave a round dot instead of nothing.
                path.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // The batched historical points are added first, so fast strokes keep their shape.
                for (int i = 0; i < event.getHistorySize(); i++) path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                if (!signed) {
                    signed = true;
                    if (listener != null) listener.onSigned();
                }
                break;
            default:
                // Other actions, cancel among them, are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    public void clear() {
        path.reset();
        signed = false;
        invalidate();
        // Both clear callbacks fire, onCleared first, and both are no-ops unless overridden.
        if (listener != null) {
            listener.onCleared();
            listener.onClear();
        }
    }

    public Bitmap getSignatureBitmap() {
        // The size is at least 1x1 because Bitmap.createBitmap rejects a zero width or height, as
        // a view has before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    public interface SignatureListener {
        void onSigned();

        default void onCleared() {
        }

        default void onClear() {
        }
    }
}
