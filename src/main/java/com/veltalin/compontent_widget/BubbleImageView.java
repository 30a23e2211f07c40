/*
 * The bubble outline is rebuilt on every draw from the view's current size and density. The canvas
 * is clipped to it, and the normal image drawing then runs inside the clip.
 */
package com.veltalin.compontent_widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to a chat bubble: a rounded body with a small arrow on its left edge.
 */
public class BubbleImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF body = new RectF();

    public BubbleImageView(Context context) {
        super(context);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float arrow = 6 * d;
        // The arrow spans 6dp on each side of its tip and starts 12dp down, moved up on short
        // views so that it stays centred. For example, at density 2 and a height of 40px, arrow is
        // 12 and top is min(24, 8) = 8, so the tip sits at y 20.
        float top = Math.min(12 * d, getHeight() / 2f - arrow);
        body.set(arrow, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(body, 6 * d, 6 * d, Path.Direction.CW);
        // The triangle lies in the strip left of the body and only touches it at x = arrow, so the
        // two shapes form one outline.
        clip.moveTo(arrow, top);
        clip.lineTo(0, top + arrow);
        clip.lineTo(arrow, top + 2 * arrow);
        clip.close();
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
