/*
 * On any broadcast it is registered for, logs an error-level line, shows a toast, then starts
 * AliveService via its static helper with the receiving context.
 */
package com.vellelia.butlerAndroid.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.vellelia.butlerAndroid.service.AliveService;
import com.vellelia.butlerAndroid.util.ToastUtils;

public class KeepLiveReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("BroadcastReceiver", "收到了系统广播:");
        ToastUtils.showToast("你好");
        AliveService.startAliveService(context);
    }
}
