/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.vellelia.butlerAndroid.util;

import android.widget.Toast;

public class ToastUtils {

    public static void showToast(String str) {
        Toast.makeText(ApplicationHolder.application, str, Toast.LENGTH_SHORT).show();
    }

}
