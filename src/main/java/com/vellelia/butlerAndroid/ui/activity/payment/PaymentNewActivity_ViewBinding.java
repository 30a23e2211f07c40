/*
 * Connects the payment screen's layout views to fields of the activity and releases them later.
 * The one-argument constructor searches the window's decor view, so any view in the whole window
 * can be found. The two-argument constructor does the lookups against whatever root it is given.
 * Each lookup is required, so a missing id in the inflated layout stops binding with an exception
 * instead of leaving a null field. unbind nulls every bound field and succeeds once; a second call
 * throws.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class PaymentNewActivity_ViewBinding implements Unbinder {
  private PaymentNewActivity target;

  @UiThread
  public PaymentNewActivity_ViewBinding(PaymentNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentNewActivity_ViewBinding(PaymentNewActivity target, View source) {
    this.target = target;
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.mContentLayout, "field 'mContentLayout'", FrameLayout.class);
    target.mDrawerFragment = Utils.findRequiredViewAsType(source, R.id.mDrawerFragment, "field 'mDrawerFragment'", FrameLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.mTvScreen = Utils.findRequiredViewAsType(source, R.id.mTvScreen, "field 'mTvScreen'", TextView.class);
    target.mBtnQuery = Utils.findRequiredViewAsType(source, R.id.mBtnQuery, "field 'mBtnQuery'", Button.class);
    target.mBtnPayment = Utils.findRequiredViewAsType(source, R.id.mBtnPayment, "field 'mBtnPayment'", TextView.class);
    target.mBtnPreStore = Utils.findRequiredViewAsType(source, R.id.mBtnPreStore, "field 'mBtnPreStore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentNewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target before the fields makes any later unbind call hit the exception above.
    this.target = null;

    target.mContentLayout = null;
    target.mDrawerFragment = null;
    target.drawerLayout = null;
    target.mTvScreen = null;
    target.mBtnQuery = null;
    target.mBtnPayment = null;
    target.mBtnPreStore = null;
  }
}
