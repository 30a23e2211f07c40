// Stand-in for lzyzsd JsBridge (not served by the registry): a WebView that installs window.WebViewJavascriptBridge
// (registerHandler / callHandler) in each page and carries calls and replies over a JavascriptInterface.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String SHIM = "(function(){if(window.WebViewJavascriptBridge)return;var h={},c={},n=0;"
            + "window.WebViewJavascriptBridge={registerHandler:function(k,f){h[k]=f},"
            + "callHandler:function(k,d,f){var i='js_'+(++n);if(f)c[i]=f;_jsBridge.send(k,d==null?null:String(d),i)},"
            + "_reply:function(i,d){var f=c[i];delete c[i];if(f)f(d)},"
            + "_call:function(k,d,i){var f=h[k];if(f)f(d,function(r){_jsBridge.reply(i,r==null?null:String(r))})}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e)})();";
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private int seq;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Channel(), "_jsBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript(SHIM, null);
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "native_" + (++seq);
        if (callBack != null) callbacks.put(id, callBack);
        evaluateJavascript(SHIM + "WebViewJavascriptBridge._call(" + quote(handlerName) + "," + quote(data) + "," + quote(id) + ")", null);
    }

    private static String quote(String s) {
        return s == null ? "null" : JSONObject.quote(s);
    }

    private class Channel {
        @JavascriptInterface
        public void send(String name, String data, String id) {
            post(() -> {
                BridgeHandler handler = handlers.get(name);
                if (handler != null) handler.handler(data, reply -> evaluateJavascript(
                        "WebViewJavascriptBridge._reply(" + quote(id) + "," + quote(reply) + ")", null));
            });
        }

        @JavascriptInterface
        public void reply(String id, String data) {
            post(() -> {
                CallBackFunction callBack = callbacks.remove(id);
                if (callBack != null) callBack.onCallBack(data);
            });
        }
    }
}
