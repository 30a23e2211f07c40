/*
 * Links the four text fields of the order-list row holder to their views by resource id, throwing
 * if an id is missing or has the wrong view class. It clears the fields on unbind, which is
 * allowed once and throws if called again.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.NullTextView;

public class OrderListRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private OrderListRespViewBinder.ViewHolder holder;

  @UiThread
  public OrderListRespViewBinder$ViewHolder_ViewBinding(OrderListRespViewBinder.ViewHolder target,
      View source) {
    this.holder = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", NullTextView.class);
    target.mTvBuild = Utils.findRequiredViewAsType(source, R.id.mTvBuild, "field 'mTvBuild'", NullTextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", NullTextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.mTvStatus, "field 'mTvStatus'", NullTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListRespViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that a repeated unbind reaches the throw instead of nulling the fields
    // twice.
    this.holder = null;

    holder.mTvTime = null;
    holder.mTvBuild = null;
    holder.mTvMoney = null;
    holder.mTvStatus = null;
  }
}
