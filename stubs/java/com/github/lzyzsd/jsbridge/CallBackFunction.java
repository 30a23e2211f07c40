// Stand-in for lzyzsd JsBridge (not served by the registry): carries a reply across the bridge.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
