/*
 * Links the seven TextView fields of the second-version order-row holder to their views by
 * resource id. Each lookup is required and type-checked, so a missing id or a view of another
 * class throws during construction. Unbind nulls the stored holder and then every field; it is
 * allowed once, and a second call throws because the holder is already null.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class OrderListV2RespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this to reject a second call.
   */
  private OrderListV2RespViewBinder.ViewHolder holder;

  @UiThread
  public OrderListV2RespViewBinder$ViewHolder_ViewBinding(OrderListV2RespViewBinder.ViewHolder target,
      View source) {
    this.holder = target;

    // The quoted text is used only in the exception message when this lookup fails.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvHouse = Utils.findRequiredViewAsType(source, R.id.mTvHouse, "field 'mTvHouse'", TextView.class);
    target.mTvCollectionName = Utils.findRequiredViewAsType(source, R.id.mTvCollectionName, "field 'mTvCollectionName'", TextView.class);
    target.mTvCollectionMoney = Utils.findRequiredViewAsType(source, R.id.mTvCollectionMoney, "field 'mTvCollectionMoney'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.mOrderStatus, "field 'mOrderStatus'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListV2RespViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later unbind throws rather than silently doing nothing.
    this.holder = null;

    holder.mTvName = null;
    holder.mTvHouse = null;
    holder.mTvCollectionName = null;
    holder.mTvCollectionMoney = null;
    holder.mOrderStatus = null;
    holder.mTvType = null;
    holder.mTvTime = null;
  }
}
