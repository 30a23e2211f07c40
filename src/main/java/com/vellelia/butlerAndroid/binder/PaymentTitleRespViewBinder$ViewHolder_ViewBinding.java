/*
 * Sets the holder's total and two fee-count text views from views found by id in the row. It
 * clears them in unbind, which may run only once for each binding.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class PaymentTitleRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private PaymentTitleRespViewBinder.ViewHolder holder;

  @UiThread
  public PaymentTitleRespViewBinder$ViewHolder_ViewBinding(PaymentTitleRespViewBinder.ViewHolder target,
      View source) {
    this.holder = target;

    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.mTvTotal, "field 'mTvTotal'", TextView.class);
    target.mTvFee3 = Utils.findRequiredViewAsType(source, R.id.mTvFee3, "field 'mTvFee3'", TextView.class);
    target.mTvFee6 = Utils.findRequiredViewAsType(source, R.id.mTvFee6, "field 'mTvFee6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the stored holder first makes a repeated unbind fail with IllegalStateException
    // rather than pass silently.
    PaymentTitleRespViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvTotal = null;
    holder.mTvFee3 = null;
    holder.mTvFee6 = null;
  }
}
