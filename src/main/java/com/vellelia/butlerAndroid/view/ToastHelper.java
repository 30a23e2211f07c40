/*
 * Shows a caller-supplied view as a full-width toast pinned to the top of the screen. It reaches
 * the toast's window layout params through reflection on the Toast's private mTN object. Tapping
 * the shown view cancels the system notification with the given id, then hides the toast by
 * invoking handleHide on that same mTN object. Any reflection failure is caught and only printed.
 */
package com.vellelia.butlerAndroid.view;

import android.app.NotificationManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.vellelia.butlerAndroid.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ToastHelper {


    private static void cancelNotification(Context context, int id) {
        NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(id);
    }

    private static void hideToast(Object obj){
        try {
            Method hideMethod = obj.getClass().getDeclaredMethod("handleHide");
            hideMethod.setAccessible(true);
            hideMethod.invoke(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showCustomToast(int id, View view){
        // Null views and views that already have a parent are ignored.
        if (null != view && null == view.getParent()) {
            showToastView(id ,view);
        }
    }

    private static void showToastView(final int id, View view){
        try {
            final Toast toast = Toast.makeText(view.getContext(), "", Toast.LENGTH_LONG);
            Field mTNField = toast.getClass().getDeclaredField("mTN");
            mTNField.setAccessible(true);
            final Object mTnObj = mTNField.get(toast);

            Field mParamsField = mTnObj.getClass().getDeclaredField("mParams");
            mParamsField.setAccessible(true);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParamsField.get(mTnObj);
            params.windowAnimations = R.style.Notification_Toast;
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the toast spans the screen width and
            // is as tall as its content. Assigning flags replaces the existing flags, leaving only
            // FLAG_KEEP_SCREEN_ON.
            params.width = -1;
            params.height = -2;
            params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelNotification(v.getContext(), id);
                    hideToast(mTnObj);
                }
            });

            toast.setView(view);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
