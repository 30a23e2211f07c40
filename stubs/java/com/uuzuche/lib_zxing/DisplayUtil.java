// Stand-in for lib_zxing (yipianfengye zxing-library, not served by the registry): screen metrics and dp conversion.
package com.uuzuche.lib_zxing;

import android.content.Context;

public class DisplayUtil {
    public static int screenWidthPx, screenHeightPx, densityDpi;
    public static float density;

    public static int dip2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
