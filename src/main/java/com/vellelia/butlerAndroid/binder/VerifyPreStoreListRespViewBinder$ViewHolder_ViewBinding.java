/*
 * Connects a VerifyPreStoreListRespViewBinder.ViewHolder to the five text views of its row layout.
 * The constructor resolves each id under source and assigns the view to the matching holder field.
 * unbind, allowed once, nulls those fields so the holder releases the views.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class VerifyPreStoreListRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private VerifyPreStoreListRespViewBinder.ViewHolder target;

  @UiThread
  public VerifyPreStoreListRespViewBinder$ViewHolder_ViewBinding(VerifyPreStoreListRespViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the field named in the message, if the id is absent or the view is
    // not a TextView, so the layout must provide all five.
    target.mTvFeeName = Utils.findRequiredViewAsType(source, R.id.mTvFeeName, "field 'mTvFeeName'", TextView.class);
    target.mTvFeeInfo = Utils.findRequiredViewAsType(source, R.id.mTvFeeInfo, "field 'mTvFeeInfo'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.mTvTotalMoney, "field 'mTvTotalMoney'", TextView.class);
    target.mTvFeeDetail = Utils.findRequiredViewAsType(source, R.id.mTvFeeDetail, "field 'mTvFeeDetail'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPreStoreListRespViewBinder.ViewHolder target = this.target;
    // Once target is null, a later unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFeeName = null;
    target.mTvFeeInfo = null;
    target.mTvTotalMoney = null;
    target.mTvFeeDetail = null;
    target.mTvRemark = null;
  }
}
