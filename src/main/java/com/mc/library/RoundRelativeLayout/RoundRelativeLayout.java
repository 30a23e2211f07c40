/*
 * Relative layout whose children are drawn with rounded corners: each draw pass goes through
 * RoundCornerHelper's two layers, and each layout pass resizes the mask to the view.
 */
package com.mc.library.RoundRelativeLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {

    private RoundCornerHelper roundHelper;

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (roundHelper == null) {
            roundHelper = new RoundCornerHelper(this, getContext());
        }
    }

    @Override
    public void draw(Canvas canvas) {
       // Saving the count first lets one restoreToCount pop both layers that drawClip pushed,
       // compositing the clipped content onto the mask.
       int saveCount = canvas.getSaveCount();
       roundHelper.drawClip(canvas);
       super.draw(canvas);
        canvas.restoreToCount(saveCount);  //restore count
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int w = getWidth(), h = getHeight();
        // Keeps the mask bounds equal to the view size, so the rounded corners follow size changes
        // after each layout pass.
        roundHelper.setSize(w,h);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (roundHelper == null) {
            roundHelper = new RoundCornerHelper(this, getContext());
        }
    }

    public RoundRelativeLayout(Context context) {
        super(context);
        if (roundHelper == null) {
            roundHelper = new RoundCornerHelper(this, getContext());
        }
    }
}
