/*
 * Lets a click handler fire at most once per window: onClick passes a click on to the subclass's
 * onDebouncedClick only when more than DEBOUNCE_MS milliseconds have gone by since the last click
 * it passed on.
 */
package com.vellelia.butlerAndroid.view;

import android.view.View;

import java.util.Calendar;

public abstract class DebounceClickListener implements View.OnClickListener {
    public static final int DEBOUNCE_MS = 900;

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentClickTime = Calendar.getInstance().getTimeInMillis();
        long interval = currentClickTime - lastClickTime;
        if (interval > DEBOUNCE_MS) {
            // Only accepted clicks move the timer forward. Taps 500 ms apart after an accepted
            // click are dropped until 900 ms have passed.
            lastClickTime = currentClickTime;
            onDebouncedClick(v);
        }
    }

    protected abstract void onDebouncedClick(View v);
}
