/*
 * Shows the message in an AlertDialog with one "确定" button; its null listener means a tap just
 * closes the dialog.
 */
package com.vellelia.butlerAndroid.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {

    public static void showMessage(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", null).show();
    }
}
