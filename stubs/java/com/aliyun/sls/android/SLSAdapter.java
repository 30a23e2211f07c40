// Stand-in for Aliyun SLS Android SDK (not served by the registry): holds the plugins and starts them with the
// config; nothing is sent anywhere.
package com.aliyun.sls.android;

import java.util.ArrayList;
import java.util.List;

public class SLSAdapter {
    private static final SLSAdapter instance = new SLSAdapter();
    private final List<SLSPlugin> plugins = new ArrayList<>();
    private SLSConfig config;

    public static SLSAdapter getInstance() {
        return instance;
    }

    public synchronized void addPlugin(SLSPlugin plugin) {
        plugins.add(plugin);
        if (config != null) plugin.init(config);
    }

    public synchronized void init(SLSConfig config) {
        this.config = config;
        for (SLSPlugin plugin : plugins) plugin.init(config);
    }
}
