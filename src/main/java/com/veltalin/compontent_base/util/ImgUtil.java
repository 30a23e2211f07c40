package com.veltalin.compontent_base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

public class ImgUtil {

    /**
     * Draws the lines as a watermark in the bottom-left corner of a copy of the bitmap, the last
     * line lowest. The text size follows the picture width, so it reads alike at any resolution.
     */
    public static Bitmap drawText(Context context, Bitmap bitmap, List<String> lines) {
        if (bitmap == null || lines == null || lines.isEmpty()) return bitmap;
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(Math.max(12f, out.getWidth() / 28f));
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        float margin = paint.getTextSize() / 2;
        float lineHeight = paint.getFontSpacing();
        float y = out.getHeight() - margin - paint.descent();
        for (int i = lines.size() - 1; i >= 0; i--) {
            String line = lines.get(i);
            if (line != null) canvas.drawText(line, margin, y, paint);
            y -= lineHeight;
        }
        return out;
    }
}
