// Stand-in for DBFlow 4 (not served by the registry): the library's log, on android.util.Log.
package com.raizlabs.android.dbflow.config;

import android.util.Log;

public final class FlowLog {
    public enum Level { V, D, I, W, E, WTF }

    private static Level minimum = Level.E;

    public static void setMinimumLoggingLevel(Level level) {
        minimum = level;
    }

    public static void log(Level level, String message) {
        if (level.ordinal() >= minimum.ordinal()) {
            Log.println(Math.min(Log.VERBOSE + level.ordinal(), Log.ASSERT), "DBFlow", message);
        }
    }
}
