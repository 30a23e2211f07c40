package com.veltalin.compontent_widget.bus;

import com.veltalin.compontent_widget.dialog.EventBus;

/**
 * Posts onto the shared EventBus of the dialog package.
 */
public class MessageBus {
    private MessageBus() {
    }

    public static void post(String key, Object data) {
        EventBus.post(key, data);
    }
}
