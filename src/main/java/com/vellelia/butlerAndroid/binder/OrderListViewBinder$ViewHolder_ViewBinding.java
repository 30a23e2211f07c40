/*
 * Connects the widget fields of an OrderListViewBinder.ViewHolder to the views of an inflated
 * order row, and later releases them. The constructor looks up each view by id under the source
 * view and assigns it to its holder field. unbind clears the stored target first and then nulls
 * every field. Each instance can be unbound once; a second call throws.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class OrderListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value also marks the binding as already released.
   */
  private OrderListViewBinder.ViewHolder target;

  @UiThread
  public OrderListViewBinder$ViewHolder_ViewBinding(OrderListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws when the id is absent under source. The quoted field
    // name goes into that error message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvName'", TextView.class);
    target.mTvHouse = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'mTvHouse'", TextView.class);
    target.mTvCollectionMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_amt, "field 'mTvCollectionMoney'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mOrderStatus'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'mTvTime'", TextView.class);
    target.mTvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'mTvOrderCode'", TextView.class);
    target.mOptionView = Utils.findRequiredViewAsType(source, R.id.ll_order_option, "field 'mOptionView'", LinearLayout.class);
    target.mSmsTimesView = Utils.findRequiredViewAsType(source, R.id.ll_sms_times, "field 'mSmsTimesView'", LinearLayout.class);
    target.mTvSendSms = Utils.findRequiredViewAsType(source, R.id.tv_order_send, "field 'mTvSendSms'", TextView.class);
    target.mTvViewReceipt = Utils.findRequiredViewAsType(source, R.id.tv_order_view, "field 'mTvViewReceipt'", TextView.class);
    target.mTvSmsNum = Utils.findRequiredViewAsType(source, R.id.tv_order_sms, "field 'mTvSmsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the widgets are cleared, so a
    // repeated unbind fails on the check below instead of clearing twice.
    OrderListViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvHouse = null;
    target.mTvCollectionMoney = null;
    target.mOrderStatus = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.mTvOrderCode = null;
    target.mOptionView = null;
    target.mSmsTimesView = null;
    target.mTvSendSms = null;
    target.mTvViewReceipt = null;
    target.mTvSmsNum = null;
  }
}
