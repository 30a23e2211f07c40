// Stand-in for ViseLog (not served by the registry): formats a message by the config and hands it to the planted trees.
package com.vise.log;

import android.util.Log;

import com.vise.log.config.LogConfig;
import com.vise.log.inner.Tree;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ViseLog {
    private static final LogConfig config = new LogConfig();
    private static final List<Tree> trees = new CopyOnWriteArrayList<>();

    public static LogConfig getLogConfig() {
        return config;
    }

    public static void plant(Tree tree) {
        trees.add(tree);
    }

    public static void d(Object message) {
        log(Log.DEBUG, message);
    }

    private static void log(int priority, Object message) {
        if (!config.allowLog || priority < config.level) return;
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String name = caller.getClassName();
        String tag = config.tagPrefix + (config.formatTag.isEmpty() ? "" : "-" + config.formatTag
                .replace("%c", name.substring(name.lastIndexOf('.') + 1)).replace("%m", caller.getMethodName())
                .replace("%l", String.valueOf(caller.getLineNumber())));
        String text = String.valueOf(message);
        if (config.showBorders) text = "╔════════\n║ " + text.replace("\n", "\n║ ") + "\n╚════════";
        for (Tree tree : trees) tree.log(priority, tag, text);
    }
}
