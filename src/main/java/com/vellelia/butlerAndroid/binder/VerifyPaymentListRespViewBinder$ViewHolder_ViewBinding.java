/*
 * Connects a VerifyPaymentListRespViewBinder.ViewHolder to the four text views in its item layout
 * and later releases them. The constructor looks up each view by id under the source view and
 * writes it into the matching holder field. unbind reverses this once, nulling the fields so the
 * holder no longer refers to the views.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class VerifyPaymentListRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private VerifyPaymentListRespViewBinder.ViewHolder target;

  @UiThread
  public VerifyPaymentListRespViewBinder$ViewHolder_ViewBinding(VerifyPaymentListRespViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing or the view is not
    // a TextView, so building the holder fails if the layout lacks any of these ids.
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.mTvMonth, "field 'mTvMonth'", TextView.class);
    target.mTvFeeName = Utils.findRequiredViewAsType(source, R.id.mTvFeeName, "field 'mTvFeeName'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.mTvTotalMoney, "field 'mTvTotalMoney'", TextView.class);
    target.mTvFeeMoney = Utils.findRequiredViewAsType(source, R.id.mTvFeeMoney, "field 'mTvFeeMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPaymentListRespViewBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMonth = null;
    target.mTvFeeName = null;
    target.mTvTotalMoney = null;
    target.mTvFeeMoney = null;
  }
}
