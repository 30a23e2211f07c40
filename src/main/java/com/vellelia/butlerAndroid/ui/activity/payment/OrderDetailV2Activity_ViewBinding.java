/*
 * Uses ButterKnife to connect the 14 view fields of OrderDetailV2Activity to views looked up by id
 * under a root view, and to clear those fields in unbind. After unbind, the next unbind throws.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class OrderDetailV2Activity_ViewBinding implements Unbinder {
  private OrderDetailV2Activity target;

  @UiThread
  public OrderDetailV2Activity_ViewBinding(OrderDetailV2Activity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailV2Activity_ViewBinding(OrderDetailV2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvName'", TextView.class);
    target.mTvHouse = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'mTvHouse'", TextView.class);
    target.mTvCollectionMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_amt, "field 'mTvCollectionMoney'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mOrderStatus'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'mTvTime'", TextView.class);
    target.mTvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'mTvOrderCode'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mOptionView = Utils.findRequiredViewAsType(source, R.id.ll_order_option, "field 'mOptionView'", LinearLayout.class);
    target.mSmsView = Utils.findRequiredViewAsType(source, R.id.ll_sms_times, "field 'mSmsView'", LinearLayout.class);
    target.mReceiptView = Utils.findRequiredViewAsType(source, R.id.ll_order_receipt, "field 'mReceiptView'", LinearLayout.class);
    target.mTvSendSms = Utils.findRequiredViewAsType(source, R.id.tv_order_send, "field 'mTvSendSms'", TextView.class);
    target.mTvViewReceipt = Utils.findRequiredViewAsType(source, R.id.tv_order_view, "field 'mTvViewReceipt'", TextView.class);
    target.mTvViewSms = Utils.findRequiredViewAsType(source, R.id.tv_sms_times, "field 'mTvViewSms'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailV2Activity target = this.target;
    // A second unbind throws instead of nulling fields on an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any later call. The fields
    // are then nulled so the activity keeps no references to its views.
    this.target = null;

    target.mTvName = null;
    target.mTvHouse = null;
    target.mTvCollectionMoney = null;
    target.mOrderStatus = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.mTvOrderCode = null;
    target.mTvOrderNum = null;
    target.mOptionView = null;
    target.mSmsView = null;
    target.mReceiptView = null;
    target.mTvSendSms = null;
    target.mTvViewReceipt = null;
    target.mTvViewSms = null;
  }
}
