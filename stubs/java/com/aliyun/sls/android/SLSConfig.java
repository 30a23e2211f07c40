// Stand-in for Aliyun SLS Android SDK (not served by the registry): the log service settings, kept locally.
package com.aliyun.sls.android;

import android.content.Context;

public class SLSConfig {
    public final Context context;
    public String endpoint, accessKeyId, accessKeySecret, securityToken, pluginAppId;

    public SLSConfig(Context context) {
        this.context = context;
    }
}
