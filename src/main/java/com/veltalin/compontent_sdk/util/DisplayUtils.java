/*
 * Converts dp to pixels with rounding; at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
 */
package com.veltalin.compontent_sdk.util;

import android.content.Context;

public class DisplayUtils {

    public static int dpToPx(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same result as dpToPx.
     */
    public static int dp2px(float dp, Context context) {
        return dpToPx(dp, context);
    }
}
