/*
 * Looks up ApprovalWebActivity's progress bar, web view and toolbar layout by id and assigns them
 * to its fields, then nulls all three on unbind. The one-argument constructor searches the
 * activity window's decor view, while the two-argument form takes any root view. unbind throws on
 * a second call because boundActivity is cleared on the first.
 */
package com.vellelia.butlerAndroid.ui.activity.planapproval;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_web.LollipopFixedWebView;

public class ApprovalWebActivity_ViewBinding implements Unbinder {
  private ApprovalWebActivity boundActivity;

  @UiThread
  public ApprovalWebActivity_ViewBinding(ApprovalWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalWebActivity_ViewBinding(ApprovalWebActivity target, View source) {
    boundActivity = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type,
    // naming the field in the message.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.mProgress, "field 'mProgress'", ProgressBar.class);
    // The view under R.id.mWebView must be a LollipopFixedWebView, not just any WebView, or this
    // lookup fails.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", LollipopFixedWebView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.mToolbarLayout, "field 'mToolbarLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalWebActivity target = this.boundActivity;
    // Clearing boundActivity below makes any later unbind end here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    // The view fields are nulled after the reference is dropped, leaving the activity with no
    // bound views.
    target.mProgress = null;
    target.mWebView = null;
    target.mToolbarLayout = null;
  }
}
