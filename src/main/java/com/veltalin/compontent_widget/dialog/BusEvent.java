/*
 * Pair of key and value: either a registered listener or posted data.
 */
package com.veltalin.compontent_widget.dialog;

public class BusEvent {
    public String key;
    public Object value;
}
