// Stand-in for Aliyun SLS crash reporter (not served by the registry): keeps the config, reports nothing.
package com.aliyun.sls.android.plugin.crashreporter;

import com.aliyun.sls.android.SLSPlugin;

public class SLSCrashReporterPlugin extends SLSPlugin {
}
