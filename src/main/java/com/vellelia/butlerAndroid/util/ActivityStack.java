/*
 * Keeps one process-wide list of activities in the order push() added them, so callers can finish
 * all of them or all but the first one pushed. Entries leave the list only through remove();
 * finish() on an activity does not take it out of the list.
 */
package com.vellelia.butlerAndroid.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    private static ActivityStack instance;

    private static List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    private ActivityStack() {
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    /**
     * 关闭除最底层的所有Activity
     */
    public void finishAllButRoot() {
        // Index 0 is the first activity pushed, so the loop skips it; activities already finishing
        // are not asked to finish again.
        for (int i = 0; i < activities.size(); i++) {
            if (i > 0) {
                if (!activities.get(i).isFinishing()) {
                    activities.get(i).finish();
                }
            }
        }
    }

    public void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }
}
