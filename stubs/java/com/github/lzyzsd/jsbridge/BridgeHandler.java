// Stand-in for lzyzsd JsBridge (not served by the registry): native handler for a call from the page.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
