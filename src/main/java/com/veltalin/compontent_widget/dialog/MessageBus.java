/*
 * Registers listeners on the shared EventBus under a key; unregister is passed only the listener,
 * with no key.
 */
package com.veltalin.compontent_widget.dialog;

/**
 * Registers listeners on the shared EventBus.
 */
public class MessageBus {
    private MessageBus() {
    }

    public static void register(String key, MessageListener listener) {
        EventBus.register(key, listener);
    }

    public static void unregister(MessageListener listener) {
        EventBus.unregister(listener);
    }
}
