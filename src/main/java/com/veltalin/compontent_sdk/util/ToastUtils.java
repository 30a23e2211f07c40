/*
 * Shows a short toast through a main-thread Handler, so any thread may call it, with
 * IntentUtil.application as the context. While that field is null, the message is dropped without
 * a toast; show is an alias of showToast.
 */
package com.veltalin.compontent_sdk.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(final String msg) {
        if (IntentUtil.application == null) {
            return;
        }
        MAIN.post(() -> Toast.makeText(IntentUtil.application, msg, Toast.LENGTH_SHORT).show());
    }

    public static void show(String msg) {
        showToast(msg);
    }
}
