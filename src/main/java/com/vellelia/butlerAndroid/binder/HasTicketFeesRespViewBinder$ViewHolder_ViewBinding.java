/*
 * Fills the four text fields of a monthly fee row from its inflated view and clears them again on
 * unbind. The constructor must run first, and unbind() works only once.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.NullTextView;

public class HasTicketFeesRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HasTicketFeesRespViewBinder.ViewHolder holder;

  @UiThread
  public HasTicketFeesRespViewBinder$ViewHolder_ViewBinding(
      HasTicketFeesRespViewBinder.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing from the layout. The quoted field name is used in
    // that error.
    holder.mTvMonth = Utils.findRequiredViewAsType(source, R.id.mTvMonth, "field 'mTvMonth'", NullTextView.class);
    holder.mTvFeeName = Utils.findRequiredViewAsType(source, R.id.mTvFeeName, "field 'mTvFeeName'", NullTextView.class);
    holder.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.mTvTotalMoney, "field 'mTvTotalMoney'", NullTextView.class);
    holder.mTvFeeMoney = Utils.findRequiredViewAsType(source, R.id.mTvFeeMoney, "field 'mTvFeeMoney'", NullTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored holder is cleared before the fields, so a repeat call sees null and throws.
    HasTicketFeesRespViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvMonth = null;
    holder.mTvFeeName = null;
    holder.mTvTotalMoney = null;
    holder.mTvFeeMoney = null;
  }
}
