/*
 * A connectivity broadcast receiver that splits each connectivity change into two subclass hooks,
 * one for connected and one for not connected. BaseActivity registers it when getReceiver returns
 * one and unregisters it in onDestroy.
 */
package com.veltalin.compontent_base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Registered by BaseActivity for connectivity changes: doSomething() runs when a network is
 * connected, hasNet() when it is lost.
 */
public abstract class BaseNetStateChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast other than the connectivity action is ignored.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, or no active network, counts as disconnected and leads to
        // hasNet().
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            doSomething();
        } else {
            hasNet();
        }
    }

    protected abstract void doSomething();

    protected abstract void hasNet();
}
