package com.veltalin.compontent_widget.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Status bar colour and icon-tone helpers.
 */
public class StatusBarUtil {
    private StatusBarUtil() {
    }

    /**
     * Lets the content draw under the status bar (on) or keeps it below (off).
     */
    public static void setTranslucentStatus(Activity activity, boolean on) {
        Window window = activity.getWindow();
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Colours the status bar while a DrawerLayout lays out under it.
     */
    public static void setColorForDrawerLayout(Activity activity, DrawerLayout drawerLayout, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        drawerLayout.setFitsSystemWindows(false);
        drawerLayout.setStatusBarBackgroundColor(color);
        if (drawerLayout.getChildCount() > 0) drawerLayout.getChildAt(0).setFitsSystemWindows(true);
    }

    /**
     * Sets the status bar colour; with clip the content stays below the bar, otherwise it draws
     * under it.
     */
    public static void setStatusBarColor(Activity activity, int color, boolean clip) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (clip) {
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decor.setSystemUiVisibility(flags);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) content.getChildAt(0).setFitsSystemWindows(clip);
    }

    /**
     * Picks dark icons on a light colour and light icons on a dark or transparent one. Returns false where the
     * system cannot change the icon tone (below Android 6).
     */
    public static boolean setStatusBarTextColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(isLight(color) ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    /**
     * For systems that cannot darken the icons: a light colour is darkened so white icons stay
     * readable.
     */
    public static void setStatusBarColorCompat(Activity activity, int color, boolean clip) {
        if (isLight(color)) {
            color = Color.argb(Color.alpha(color), Color.red(color) / 2, Color.green(color) / 2, Color.blue(color) / 2);
        }
        setStatusBarColor(activity, color, clip);
    }

    private static boolean isLight(int color) {
        return Color.alpha(color) != 0 && 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color) > 127.5;
    }
}
