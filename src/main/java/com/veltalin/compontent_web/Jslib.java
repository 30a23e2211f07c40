/*
 * Groups two callback contracts for the JS bridge: one receives a response string, and the other
 * receives data, a notification and a CallBackFunction.
 */
package com.veltalin.compontent_web;

import com.github.lzyzsd.jsbridge.CallBackFunction;

public class Jslib {

    public interface JavaCallBack {
        void onJsResponse(String response);
    }

    public interface JSCallBack {
        void JsData(String data);

        void notifyNativeMethod();

        void CallBack(CallBackFunction function);
    }
}
