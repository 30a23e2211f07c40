/*
 * Turns two-finger touch movement into small rotation steps for an OnRotateListener. A pointer
 * going down or up with exactly two fingers records the baseline slope. Each move compares the new
 * slope between the first two pointers against it, reports the difference in degrees with the
 * fingers' midpoint, then makes the new slope the baseline.
 */
package com.mc.library.photoview;

import android.view.MotionEvent;

/**
 * This class detects rotation gesture. A user sets two fingers on touch screen and rotates them.
 */
public class RotationGestureDetector {
    // 两次之间的角度变化超过此值时忽略
     private static final int MAX_ANGLE_DELTA = 120  ;
    private OnRotateListener listener;
    private float fX = 0, fY = 0, sX=0, sY = 0, oldSlope = 0, newSlope = 0;

    public RotationGestureDetector(OnRotateListener onRotateListener) {
        this.listener = onRotateListener;
    }

    private float getSlope(MotionEvent event) {
        fX = event.getX(0);
        fY = event.getY(0);
        sX = event.getX(1);
        sY = event.getY(1);
        return (sY - fY) / (sX - fX);
    }

     public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() != 2) return;
                oldSlope = getSlope(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() <= 1) return;
                newSlope = getSlope(event);
                double angle=Math.toDegrees(Math.atan(newSlope))-Math.toDegrees(Math.atan(oldSlope));
                // Vertical fingers make the slope infinite and atan jump between about +90 and
                // -90, a step near 180 degrees that this limit drops.
                if (Math.abs(angle) <= MAX_ANGLE_DELTA) {
                    listener.onRotate((float) angle, (fX+sX)/2, (fY+sY)/2 );
                }
                oldSlope = newSlope;
                break;
        }
    }
}
