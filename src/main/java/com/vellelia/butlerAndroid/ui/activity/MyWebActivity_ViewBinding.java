/*
 * Binds MyWebActivity's mWebView field to the WebView with id mWebView and clears it on unbind.
 * The one-argument constructor looks the view up from the window's decor view.
 */
package com.vellelia.butlerAndroid.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.tencent.smtt.sdk.WebView;

public class MyWebActivity_ViewBinding implements Unbinder {
    private MyWebActivity target;

    @UiThread
    public MyWebActivity_ViewBinding(MyWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWebActivity_ViewBinding(MyWebActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWebActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
