/*
 * Uses ButterKnife to connect OrderListActivity's five buttons to views found by id under a root
 * view, and to null them again in unbind. A second unbind throws.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // The decor view is the root, so the activity's layout must be set before this constructor is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a Button. The quoted field name appears in the
    // error.
    target.mBtnAll = Utils.findRequiredViewAsType(source, R.id.mBtnAll, "field 'mBtnAll'", Button.class);
    target.mBtnSuccess = Utils.findRequiredViewAsType(source, R.id.mBtnSuccess, "field 'mBtnSuccess'", Button.class);
    target.mBtnFail = Utils.findRequiredViewAsType(source, R.id.mBtnFail, "field 'mBtnFail'", Button.class);
    target.mBtnPayment = Utils.findRequiredViewAsType(source, R.id.mBtnPayment, "field 'mBtnPayment'", Button.class);
    target.mBtnPreStore = Utils.findRequiredViewAsType(source, R.id.mBtnPreStore, "field 'mBtnPreStore'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // The first unbind clears target, so any later call fails here instead of nulling the buttons
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAll = null;
    target.mBtnSuccess = null;
    target.mBtnFail = null;
    target.mBtnPayment = null;
    target.mBtnPreStore = null;
  }
}
