/*
 * Single-method callback that hands over one string of data.
 */
package com.veltalin.compontent_web.callback;

public interface DataCallback {
    void onData(String data);
}
