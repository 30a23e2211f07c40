// Stand-in for Aliyun SLS producer's thread helper (not served by the registry): runs work off the main thread.
package com.aliyun.sls.android.producer.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "sls-worker");
        t.setDaemon(true);
        return t;
    });

    public static void exec(Runnable runnable) {
        executor.execute(runnable);
    }
}
