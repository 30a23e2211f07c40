/*
 * Callback for bridge calls that delivers string data, a finish signal and the bridge's
 * CallBackFunction.
 */
package com.veltalin.compontent_web.callback;

import com.github.lzyzsd.jsbridge.CallBackFunction;

public interface BridgeCallback {
    void onData(String data);

    void onFinish();

    void onCallFunction(CallBackFunction function);
}
