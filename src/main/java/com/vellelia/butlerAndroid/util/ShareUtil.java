/*
 * Sends a web page to other apps as one plain-text message through the system chooser.
 */
package com.vellelia.butlerAndroid.util;

import android.app.Activity;
import android.content.Intent;

public class ShareUtil {

    /**
     * Passes everything on to shareWeb.
     */
    public static void share(Activity activity, int iconRes, String url, String title, String desc) {
        shareWeb(activity, iconRes, url, title, desc);
    }

    /**
     * Shares the page as a link through the system share sheet.
     */
    public static void shareWeb(Activity activity, int iconRes, String url, String title, String desc) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title + "\n" + desc + "\n" + url);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
