/*
 * Wraps BridgeWebView calls both ways: to JavaScript handlers and from JavaScript into native
 * callbacks.
 */
package com.veltalin.compontent_web

import com.veltalin.compontent_web.Jslib.JSCallBack
import com.veltalin.compontent_web.Jslib.JavaCallBack
import com.github.lzyzsd.jsbridge.BridgeWebView

object JSBridgeHandler {

    fun callHandler(
        method: String,
        Date: String,
        webView: BridgeWebView,
        callBack: JavaCallBack
    ) {
        // A null reply from JavaScript reaches onJsResponse as an empty string.
        webView.callHandler(method, Date) { s -> callBack.onJsResponse(s ?: "") }
    }

    fun registerHandler(method: String, Date: String, webView: BridgeWebView, callBack: JSCallBack) {
        // On each call, data is passed on and the native side notified; a non-empty Date is sent
        // back at once, otherwise the callback gets the reply function to answer later.
        webView.registerHandler(method) { data, function ->
            callBack.JsData(data)
            callBack.notifyNativeMethod()
            if (Date.isNotEmpty()) {
                function.onCallBack(Date)
            } else {
                callBack.CallBack(function)
            }

        }

    }
}
