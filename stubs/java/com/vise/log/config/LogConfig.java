// Stand-in for ViseLog (not served by the registry): the logger's settings.
package com.vise.log.config;

import android.util.Log;

public class LogConfig {
    public boolean allowLog = true, showBorders;
    public String tagPrefix = "", formatTag = "";
    public int level = Log.VERBOSE;

    public LogConfig configAllowLog(boolean allow) {
        allowLog = allow;
        return this;
    }

    public LogConfig configShowBorders(boolean show) {
        showBorders = show;
        return this;
    }

    public LogConfig configTagPrefix(String prefix) {
        tagPrefix = prefix == null ? "" : prefix;
        return this;
    }

    public LogConfig configFormatTag(String format) {
        formatTag = format == null ? "" : format;
        return this;
    }

    public LogConfig configLevel(int logLevel) {
        level = logLevel;
        return this;
    }
}
