/*
 * Process-wide bus keyed by strings. Listeners are registered under a key in a static list. post
 * wraps the key and data in a Message and sends it through one Handler, which later calls every
 * listener registered under that key. Delivery is asynchronous, on the looper of the thread that
 * first loads this class.
 */
package com.veltalin.compontent_widget.dialog;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private static List<BusEvent> listeners = new ArrayList<>();
    private static EventHandler handler = new EventHandler();

    private EventBus() {

    }

    private static void addListener(String key, MessageListener listener) {
        // Duplicates are not checked, so a listener registered twice receives each message twice.
        if (listener != null && !key.equals("")) {
            BusEvent be = new BusEvent();
            be.key = key;
            be.value = listener;
            listeners.add(be);
        }
    }

    private static void removeListener(MessageListener listener) {
        BusEvent be;
        if (listener != null) {
            for (int i = 0; i < listeners.size(); i++) {
                be = listeners.get(i);
                // Only the first entry holding this listener is removed.
                if (be.value.equals(listener)) {
                    listeners.remove(be);
                    return;
                }
            }
        }
    }

    public static void post(String key, Object data) {
        // A post with an empty key or null data is dropped without notice.
        if (!key.equals("") && data != null) {
            Message msg = new Message();
            BusEvent be = new BusEvent();
            be.key = key;
            be.value = data;
            msg.obj = be;
            handler.sendMessage(msg);
        }
    }

    public static void register(String key, MessageListener onMessage) {
        addListener(key, onMessage);
    }

    public static void unregister(MessageListener onMessage) {
        removeListener(onMessage);
    }

    private static class EventHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            BusEvent obj = (BusEvent) msg.obj;
            // Iterates over a copy so that a listener can unregister during dispatch without
            // disturbing the loop.
            for (BusEvent listenerEvent : new ArrayList<>(listeners)) {
                if (listenerEvent.key.equals(obj.key)) {
                    ((MessageListener) listenerEvent.value).onMessage(obj.value);
                }
            }
        }
    }
}
