/*
 * Finds the six views of the work order screen's tab bar and content area by resource ID, checks
 * each against its expected class and stores it in WorkOrderActivity's BindView fields. A missing
 * or mistyped view throws during construction. unbind sets the fields back to null and may be
 * called only once, since a second call throws.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.lihang.ShadowLayout;

public class WorkOrderActivity_ViewBinding implements Unbinder {
  private WorkOrderActivity target;

  /**
   * Searches from the decor view, so the activity's layout must be set before binding.
   */
  @UiThread
  public WorkOrderActivity_ViewBinding(WorkOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkOrderActivity_ViewBinding(WorkOrderActivity target, View source) {
    this.target = target;

    target.mRobLayout = Utils.findRequiredViewAsType(source, R.id.mRobLayout, "field 'mRobLayout'", RelativeLayout.class);
    target.mTvRobNum = Utils.findRequiredViewAsType(source, R.id.mTvRobNum, "field 'mTvRobNum'", TextView.class);
    target.mDispatchLayout = Utils.findRequiredViewAsType(source, R.id.mDispatchLayout, "field 'mDispatchLayout'", RelativeLayout.class);
    target.mTvDispatchNum = Utils.findRequiredViewAsType(source, R.id.mTvDispatchNum, "field 'mTvDispatchNum'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.mContentLayout, "field 'mContentLayout'", FrameLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, reads of these fields see null, so tab and count updates must not run after
    // unbind.
    target.mRobLayout = null;
    target.mTvRobNum = null;
    target.mDispatchLayout = null;
    target.mTvDispatchNum = null;
    target.mContentLayout = null;
    target.mTabLayout = null;
  }
}
