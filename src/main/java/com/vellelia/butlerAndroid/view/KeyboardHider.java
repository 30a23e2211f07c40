/*
 * Hides a view while the soft keyboard seems to be open. It registers a global layout listener
 * that, on each layout pass, compares the bottom edge of the window's visible area with the screen
 * height.
 */
package com.vellelia.butlerAndroid.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.veltalin.compontent_sdk.util.ScreenUtils;

public class KeyboardHider {
    private static final int KEYBOARD_HEIGHT = 400;

    public static void hideWhenKeyboardShown(final View view) {
        // A view that is not visible when this is called gets no listener at all.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                // A gap of more than 400 px is read as the keyboard being open. INVISIBLE keeps
                // the view's layout space, and the view turns VISIBLE again once the gap closes.
                if (Math.abs(rect.bottom - ScreenUtils.getScreenHeight()) > KEYBOARD_HEIGHT) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        };

        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
