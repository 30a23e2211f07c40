/*
 * Finds the six views named by the activity's @BindView fields, by id under a root view, and
 * stores them in those fields. unbind nulls those same fields and clears target, so the binding
 * can be released only once.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class MyWorkOrderActivity_ViewBinding implements Unbinder {
  private MyWorkOrderActivity target;

  @UiThread
  public MyWorkOrderActivity_ViewBinding(MyWorkOrderActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWorkOrderActivity_ViewBinding(MyWorkOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the given class; the field string
    // names the field in that error.
    target.mTvScreen = Utils.findRequiredViewAsType(source, R.id.mTvScreen, "field 'mTvScreen'", TextView.class);
    target.mCacheOrder = Utils.findRequiredViewAsType(source, R.id.mCacheOrder, "field 'mCacheOrder'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.mBtnMyOrder = Utils.findRequiredViewAsType(source, R.id.mBtnMyOrder, "field 'mBtnMyOrder'", TextView.class);
    target.mBtnJG = Utils.findRequiredViewAsType(source, R.id.mBtnJG, "field 'mBtnJG'", TextView.class);
    target.mBtnTG = Utils.findRequiredViewAsType(source, R.id.mBtnTG, "field 'mBtnTG'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkOrderActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvScreen = null;
    target.mCacheOrder = null;
    target.drawerLayout = null;
    target.mBtnMyOrder = null;
    target.mBtnJG = null;
    target.mBtnTG = null;
  }
}
