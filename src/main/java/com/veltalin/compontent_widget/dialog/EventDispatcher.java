package com.veltalin.compontent_widget.dialog;

/**
 * Posts onto the shared EventBus, so its listeners receive these events.
 */
public class EventDispatcher {
    private EventDispatcher() {
    }

    public static void post(String key, String data) {
        EventBus.post(key, data);
    }
}
