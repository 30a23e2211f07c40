/*
 * Connects the six widget fields of a PaymentDetailListRespViewBinder.ViewHolder to the views of
 * an inflated payment-detail row. The two connector lines are fetched as plain View without a type
 * check, and the other four are checked against their class. unbind nulls the target and then
 * every field, and throws if called again.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class PaymentDetailListRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private PaymentDetailListRespViewBinder.ViewHolder target;

  @UiThread
  public PaymentDetailListRespViewBinder$ViewHolder_ViewBinding(
      PaymentDetailListRespViewBinder.ViewHolder target, View source) {
    this.target = target;

    // The field is declared as plain View, so the untyped lookup is enough and no class check is
    // made.
    target.mLineTop = Utils.findRequiredView(source, R.id.mLineTop, "field 'mLineTop'");
    target.mSelected = Utils.findRequiredViewAsType(source, R.id.mSelected, "field 'mSelected'", ImageView.class);
    target.mLineBottom = Utils.findRequiredView(source, R.id.mLineBottom, "field 'mLineBottom'");
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.mTvMonth, "field 'mTvMonth'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.mTvTotalMoney, "field 'mTvTotalMoney'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.mContentLayout, "field 'mContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the stored target before the fields makes a second unbind throw instead of repeating
    // the work.
    PaymentDetailListRespViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineTop = null;
    target.mSelected = null;
    target.mLineBottom = null;
    target.mTvMonth = null;
    target.mTvTotalMoney = null;
    target.mContentLayout = null;
  }
}
