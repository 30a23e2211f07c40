/*
 * Callback that EventBus invokes with the data of each post under its key.
 */
package com.veltalin.compontent_widget.dialog;

//消息事件接口类
public interface MessageListener {
    void onMessage(Object value);
}
