package com.vellelia.butlerAndroid.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;

/**
 * Bound service that reports the Wi-Fi connection and its signal level to the binding screen.
 */
public class WiFiService extends Service {
    private final WiFiBinder binder = new WiFiBinder();

    public class WiFiBinder extends Binder {
        public boolean isWifiEnabled() {
            return wifiManager().isWifiEnabled();
        }

        /**
         * 0 (weakest) to 4, the same five levels the web screen maps to its signal grades.
         */
        public int getSignalLevel() {
            WifiInfo info = wifiManager().getConnectionInfo();
            return info == null ? 0 : WifiManager.calculateSignalLevel(info.getRssi(), 5);
        }
    }

    private WifiManager wifiManager() {
        return (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
