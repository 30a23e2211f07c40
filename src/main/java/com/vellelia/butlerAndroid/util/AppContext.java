package com.vellelia.butlerAndroid.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

/**
 * The application context, and the app's activity states seen through the lifecycle callbacks.
 */
public class AppContext {

    public static Context context;
    static int alive, started;
    private static Activity created, destroyed;

    static void init(Application application) {
        context = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { alive++; created = activity; }
            public void onActivityStarted(Activity activity) { started++; }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { started--; }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { alive--; destroyed = activity; }
        });
    }

    /**
     * Subscribes the activity being created (called from its setup) to the EventBus.
     */
    public static void register() {
        if (created != null && !EventBus.getDefault().isRegistered(created)) {
            EventBus.getDefault().register(created);
        }
    }

    /**
     * Unsubscribes the activity being destroyed (called from its onDestroy).
     */
    public static void unregister() {
        if (destroyed != null && EventBus.getDefault().isRegistered(destroyed)) {
            EventBus.getDefault().unregister(destroyed);
        }
    }
}
