/*
 * Connects native code and H5 pages through a BridgeWebView: callHandler sends a string to a named
 * H5 handler and forwards its reply to a DataCallback, while registerHandler reports each H5 call
 * to a BridgeCallback.
 */
package com.veltalin.compontent_web

import com.veltalin.compontent_web.callback.BridgeCallback
import com.veltalin.compontent_web.callback.DataCallback
import com.github.lzyzsd.jsbridge.BridgeWebView

/**
 * H5与Android端通信的核心管理类
 */
object JsBridgeHelper {

    /**
     * 调用H5方法
     */
    fun callHandler(
        method: String,
        Date: String,
        webView: BridgeWebView,
        callBack: DataCallback,
    ) {
        webView.callHandler(method, Date) {   //data是回传到callback的返回参数,返回值是string类型
            // A null reply from the H5 side is passed on as an empty string.
            callBack.onData(it ?: "")
        }
    }

    /**
     * 供H5调用Android本地方法
     */
    fun registerHandler(
        method: String,
        Date: String,
        webView: BridgeWebView,
        callBack: BridgeCallback,
    ) {
        webView.registerHandler(method) { data, function ->  //data是传到Android端的参数
            callBack.onData(data)
            callBack.onFinish()
            // A non-empty Date is sent back to H5 at once; otherwise the H5 function goes to
            // callBack so a reply can be sent later.
            if (Date.isNotEmpty()) function.onCallBack(
                Date    //function是传到H5的函数，Date是函数里面的返回值
            ) else callBack.onCallFunction(function)
        }
    }
}
