/*
 * Connects the four views of the payment-success layout to the activity's fields and releases them
 * again. The one-argument constructor looks them up under the window's decor view, and each lookup
 * is required, so a missing id throws while binding. unbind clears its target before nulling the
 * fields, so a second call throws IllegalStateException.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
  private PaymentSuccessActivity target;

  @UiThread
  public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target, View source) {
    this.target = target;
    target.mTvBuild = Utils.findRequiredViewAsType(source, R.id.mTvBuild, "field 'mTvBuild'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.mTvInfo, "field 'mTvInfo'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.mBtn, "field 'mBtn'", Button.class);
    target.mTvTicket = Utils.findRequiredViewAsType(source, R.id.mTvTicket, "field 'mTvTicket'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSuccessActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvBuild = null;
    target.mTvInfo = null;
    target.mBtn = null;
    target.mTvTicket = null;
  }
}
