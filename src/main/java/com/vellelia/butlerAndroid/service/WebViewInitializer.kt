/*
 * Defines one hook that sets up an SDK WebView for a context.
 */
package com.vellelia.butlerAndroid.service

import android.content.Context
import com.tencent.smtt.sdk.WebView

/**
 * webview初始化接口
 *
 */
interface WebViewInitializer {
    fun initWebView(context: Context, webView: WebView)

}
