/*
 * Binds the three tab and content views of PostNewsDetailActivity from its layout into the
 * activity's fields by id. Utils.findRequiredViewAsType fails at once when a view is missing or
 * has the wrong type, so a layout change breaks the screen when it opens rather than on later use.
 * unbind clears the fields and the target; a second call throws.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.sms;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class PostNewsDetailActivity_ViewBinding implements Unbinder {
  private PostNewsDetailActivity target;

  @UiThread
  public PostNewsDetailActivity_ViewBinding(PostNewsDetailActivity target) {
    // With no root given, views are searched from the window's decor view, which holds the whole
    // content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostNewsDetailActivity_ViewBinding(PostNewsDetailActivity target, View source) {
    this.target = target;

    target.mNewsDetailLayout = Utils.findRequiredViewAsType(source, R.id.mNewsDetailLayout, "field 'mNewsDetailLayout'", RelativeLayout.class);
    target.mPostDetailLayout = Utils.findRequiredViewAsType(source, R.id.mPostDetailLayout, "field 'mPostDetailLayout'", RelativeLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.mContentLayout, "field 'mContentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostNewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind finds null and throws "Bindings
    // already cleared."
    this.target = null;

    target.mNewsDetailLayout = null;
    target.mPostDetailLayout = null;
    target.mContentLayout = null;
  }
}
