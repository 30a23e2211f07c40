/*
 * Links each view field of the detail-row holder to its view in the inflated row, looking each one
 * up by resource id, and clears those fields again on unbind. The constructor uses a required,
 * type-checked lookup for every field, so a row layout that lacks one of the ids, or holds a view
 * of another class there, throws while the holder is being built. Unbind works once per binding:
 * it drops the stored holder and throws on any later call.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.NullTextView;

public class OrderDetailListRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private OrderDetailListRespViewBinder.ViewHolder holder;

  @UiThread
  public OrderDetailListRespViewBinder$ViewHolder_ViewBinding(
      OrderDetailListRespViewBinder.ViewHolder target, View source) {
    this.holder = target;

    // The quoted text names the field in the exception thrown when source has no view with this id
    // or the view is not of the given class.
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.mTvMonth, "field 'mTvMonth'", NullTextView.class);
    target.mTvFeeName = Utils.findRequiredViewAsType(source, R.id.mTvFeeName, "field 'mTvFeeName'", NullTextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.mTvTotalMoney, "field 'mTvTotalMoney'", NullTextView.class);
    target.mTvFeeMoney = Utils.findRequiredViewAsType(source, R.id.mTvFeeMoney, "field 'mTvFeeMoney'", NullTextView.class);
    target.mPaymentLayout = Utils.findRequiredViewAsType(source, R.id.mPaymentLayout, "field 'mPaymentLayout'", LinearLayout.class);
    target.mPreStoreLayout = Utils.findRequiredViewAsType(source, R.id.mPreStoreLayout, "field 'mPreStoreLayout'", RelativeLayout.class);
    target.mTvNameY = Utils.findRequiredViewAsType(source, R.id.mTvNameY, "field 'mTvNameY'", NullTextView.class);
    target.mTvMoneyY = Utils.findRequiredViewAsType(source, R.id.mTvMoneyY, "field 'mTvMoneyY'", NullTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailListRespViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so that any second unbind reaches the throw above.
    this.holder = null;

    holder.mTvMonth = null;
    holder.mTvFeeName = null;
    holder.mTvTotalMoney = null;
    holder.mTvFeeMoney = null;
    holder.mPaymentLayout = null;
    holder.mPreStoreLayout = null;
    holder.mTvNameY = null;
    holder.mTvMoneyY = null;
  }
}
