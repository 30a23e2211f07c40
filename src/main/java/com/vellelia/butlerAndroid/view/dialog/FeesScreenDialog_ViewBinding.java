/*
 * Looks up each view field of FeesScreenDialog by its layout ID, assigns it, and clears the fields
 * again on unbind. findRequiredViewAsType fails when an ID is missing or the view has another
 * type.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.google.android.flexbox.FlexboxLayout;

public class FeesScreenDialog_ViewBinding implements Unbinder {
  private FeesScreenDialog target;

  @UiThread
  public FeesScreenDialog_ViewBinding(FeesScreenDialog target) {
    // Searches the dialog window's decor view, so the content must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeesScreenDialog_ViewBinding(FeesScreenDialog target, View source) {
    this.target = target;

    target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.mIvCancel, "field 'mIvCancel'", ImageView.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.mBtnLeft, "field 'mBtnLeft'", TextView.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.mBtnRight, "field 'mBtnRight'", TextView.class);
    target.mFeesItem = Utils.findRequiredViewAsType(source, R.id.mFeesItem, "field 'mFeesItem'", FlexboxLayout.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.mStartTime, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.mEndTime, "field 'mEndTime'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.mContentLayout, "field 'mContentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields lets the guard above reject a second unbind with
    // IllegalStateException.
    this.target = null;

    target.mIvCancel = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mFeesItem = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mContentLayout = null;
  }
}
