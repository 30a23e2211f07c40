/*
 * Binds ActiveActivity's web view and second right title button to their views, then clears them
 * again. The one-argument constructor searches the window's decor view. Each lookup fails if the
 * view is missing or has the wrong type. unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.vellelia.butlerAndroid.ui.activity.active;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_web.LollipopFixedWebView;

public class ActiveActivity_ViewBinding implements Unbinder {
  private ActiveActivity target;

  @UiThread
  public ActiveActivity_ViewBinding(ActiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveActivity_ViewBinding(ActiveActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", LollipopFixedWebView.class);
    target.txt_right_two = Utils.findRequiredViewAsType(source, R.id.txt_right_two, "field 'txt_right_two'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.txt_right_two = null;
  }
}
