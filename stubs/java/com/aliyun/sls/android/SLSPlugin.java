// Stand-in for Aliyun SLS Android SDK (not served by the registry): a feature started with the adapter's config.
package com.aliyun.sls.android;

public abstract class SLSPlugin {
    protected SLSConfig config;

    public void init(SLSConfig config) {
        this.config = config;
    }
}
