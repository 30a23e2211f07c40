/*
 * Binds the two text views of a payment-list row holder to views looked up by id, and clears them
 * in unbind, which throws if called a second time.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class PaymentListRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private PaymentListRespViewBinder.ViewHolder holder;

  @UiThread
  public PaymentListRespViewBinder$ViewHolder_ViewBinding(PaymentListRespViewBinder.ViewHolder target,
      View source) {
    this.holder = target;

    // A missing id, or a view of another class, fails here at bind time and names the field in the
    // error.
    target.mTvBuild = Utils.findRequiredViewAsType(source, R.id.mTvBuild, "field 'mTvBuild'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.mTvDes, "field 'mTvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentListRespViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvBuild = null;
    holder.mTvDes = null;
  }
}
