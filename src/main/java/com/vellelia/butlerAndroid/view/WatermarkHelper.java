/*
 * Covers an Activity's content area with a tiled, rotated text watermark. One shared instance
 * holds the text, color, size and angle, which are set through chained setters. addWatermark
 * copies those settings into a new WatermarkDrawable, makes it the background of a full-size
 * FrameLayout and appends that layout to android.R.id.content, so it draws above the existing
 * content. A date string taken when the instance is created is drawn under every copy of the text.
 */
package com.vellelia.butlerAndroid.view;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellelia.butlerAndroid.util.DateUtils2;

public class WatermarkHelper {

    private String text = "";
    /**
     * The date is formatted once, when the instance is created. Later show calls reuse it.
     */
    private String date = DateUtils2.formatCurrentTime("yyyy-MM-dd");

    /**
     * ARGB color: alpha 0x40, about 25% opacity, over a light grey.
     */
    private int color = 0x40AEAEAE;
    private float textSize = 15;
    private float angle = -45;

    private FrameLayout layout;

    private static WatermarkHelper instance;

    private WatermarkHelper() {}

    public static WatermarkHelper getInstance() {
        if (instance == null) {
            synchronized (WatermarkHelper.class) {
                instance = new WatermarkHelper();
            }
        }
        return instance;
    }

    public WatermarkHelper setAngle(float mAngle) {
        this.angle = mAngle;
        // Each setter returns the shared instance, so calls can be chained.
        return instance;
    }

    public WatermarkHelper setText(String text) {
        this.text = text;
        return instance;
    }

    public WatermarkHelper setColor(int color) {
        this.color = color;
        return instance;
    }

    public WatermarkHelper setTextSize(float textSize) {
        this.textSize = textSize;
        return instance;
    }

    public void show(Activity activity) {
        addWatermark(activity, text);
    }

    public void setVisibility(int visibility) {
        if (layout != null) {
            layout.setVisibility(visibility);
        }
    }

    public void addWatermark(Activity activity, String text) {
        WatermarkDrawable watermarkDrawable = new WatermarkDrawable();
        watermarkDrawable.text = text;
        watermarkDrawable.color = color;
        // textSize is in sp. Multiplying by scaledDensity and adding 0.5 before truncating rounds
        // to the nearest pixel: 15 sp at a scale of 2.0 gives 30.5, which truncates to 30 px.
        watermarkDrawable.textSize = (int)
                (textSize * activity.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        watermarkDrawable.angle = angle;
        ViewGroup rootContainer = activity.findViewById(android.R.id.content);
        // Each call creates a new layout and overwrites this field, so setVisibility acts only on
        // the most recently added overlay.
        layout = new FrameLayout(activity);
        layout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        layout.setBackground(watermarkDrawable);
        rootContainer.addView(layout);
    }

    private class WatermarkDrawable extends Drawable {

        private Paint paint = new Paint();
        private float angle;
        private String text;
        private int color;
        private float textSize;

        @Override
        public void draw(@NonNull Canvas canvas) {
            int decorWidth = getBounds().right;
            int decorHeight = getBounds().bottom;
            // After rotation, the rows are laid out along the diagonal. The diagonal length bounds
            // y, and twice the width bounds x on both sides. For example, a 1080×1920 view gives a
            // diagonal of 2202 and x running from -2160 to 2160.
            int diagonal = (int) Math.sqrt(decorWidth * decorWidth + decorHeight * decorHeight);
            int diagonal2 = decorWidth * 2;
            paint.setColor(color);
            paint.setTextSize(textSize);
            paint.setAntiAlias(true);
            // Copies are spaced by the wider of the text and the date, so neither stacked line
            // runs into the next copy.
            float textWidth = Math.max(paint.measureText(text), paint.measureText(date));

            canvas.drawColor(Color.TRANSPARENT);
            canvas.rotate(angle);

            // Rows step down by a tenth of the diagonal, which gives about ten rows from
            // diagonal/10 to diagonal.
            int y = diagonal / 10;
            int i = 0;
            while (y <= diagonal) {
                float x = -diagonal2;
                // Odd rows start one textWidth further right, which staggers alternate rows. After
                // that first step, copies are 2*textWidth apart. With textWidth 100, row 0 draws
                // at -2160, -1960 and so on, while row 1 draws at -2060, -1860.
                int k = i++ % 2;
                float offX = k * textWidth;
                float offX2 = 2 * textWidth;
                while (true) {
                    x += offX;
                    if (!(x < diagonal2)) {
                        break;
                    }
                    canvas.drawText(text, x, y, paint);
                    // The date is drawn one text size below the main text, at the same x.
                    canvas.drawText(date, x, y + textSize, paint);
                    offX = offX2;
                }
                y += diagonal / 10;
            }

            canvas.save();
            canvas.restore();
        }

        @Override
        public void setAlpha(@IntRange(from = 0L, to = 255L) int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the watermark only partly covers what lies beneath
            // it.
            return PixelFormat.TRANSLUCENT;
        }
    }

}
