/*
 * Reads the state of the active network through ConnectivityManager, either as a connected flag,
 * this class's own 0–3 code, or the platform's network type.
 */
package com.vellelia.butlerAndroid.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public class NetStateUtils {

    private static ConnectivityManager manager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = manager(context).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 0 no connection, 1 mobile, 2 WiFi, 3 any other transport.
     */
    public static int getConnectionType(Context context) {
        ConnectivityManager cm = manager(context);
        // With no active network, or no capabilities for it, caps is null and the result is 0.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) return 0;
        // Cellular is tested before WiFi, so a network reporting both transports gives 1.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return 1;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return 2;
        return 3;
    }

    /**
     * The active network's ConnectivityManager type (0 mobile, 1 WiFi), -1 when offline.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = manager(context).getActiveNetworkInfo();
        // A network that exists but is not connected also gives -1.
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
