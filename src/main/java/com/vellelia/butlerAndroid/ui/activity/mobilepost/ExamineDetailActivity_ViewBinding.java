/*
 * Wires ExamineDetailActivity's mWebView field to the view with id mWebView and clears it again on
 * unbind; the one-argument constructor searches the activity window's decor view.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_web.LollipopFixedWebView;

public class ExamineDetailActivity_ViewBinding implements Unbinder {
  private ExamineDetailActivity target;

  @UiThread
  public ExamineDetailActivity_ViewBinding(ExamineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineDetailActivity_ViewBinding(ExamineDetailActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a LollipopFixedWebView, so the layout must contain
    // it.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", LollipopFixedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineDetailActivity target = this.target;
    // target is nulled before the field, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
