/*
 * Fills the nine view fields of the payment-detail header holder from an inflated row, and clears
 * them again on unbind. The constructor looks up each view by id in source and stores it on
 * target. It also keeps target so that unbind can later null the same fields, and unbind may run
 * only once for each binding.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class PaymentDetailTitleRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private PaymentDetailTitleRespViewBinder.ViewHolder holder;

  @UiThread
  public PaymentDetailTitleRespViewBinder$ViewHolder_ViewBinding(
      PaymentDetailTitleRespViewBinder.ViewHolder target, View source) {
    this.holder = target;

    // Each lookup fails at bind time if the row lacks that id or the view is not of the requested
    // class, and the quoted field name appears in that error.
    target.mTvBuild = Utils.findRequiredViewAsType(source, R.id.mTvBuild, "field 'mTvBuild'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.mTvInfo, "field 'mTvInfo'", TextView.class);
    target.mTvInfo2 = Utils.findRequiredViewAsType(source, R.id.mTvInfo2, "field 'mTvInfo2'", TextView.class);
    target.mTvInfo3 = Utils.findRequiredViewAsType(source, R.id.mTvInfo3, "field 'mTvInfo3'", TextView.class);
    target.mTvInfo4 = Utils.findRequiredViewAsType(source, R.id.mTvInfo4, "field 'mTvInfo4'", TextView.class);
    target.mTvBreak = Utils.findRequiredViewAsType(source, R.id.mTvBreak, "field 'mTvBreak'", TextView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.mTvEmpty, "field 'mTvEmpty'", TextView.class);
    target.mHasLayout = Utils.findRequiredViewAsType(source, R.id.mHasLayout, "field 'mHasLayout'", RelativeLayout.class);
    target.mTvChooseAll = Utils.findRequiredViewAsType(source, R.id.mTvChooseAll, "field 'mTvChooseAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the holder into a local and nulling the field before clearing makes a second unbind
    // hit the null check and throw, instead of silently doing nothing.
    PaymentDetailTitleRespViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvBuild = null;
    holder.mTvInfo = null;
    holder.mTvInfo2 = null;
    holder.mTvInfo3 = null;
    holder.mTvInfo4 = null;
    holder.mTvBreak = null;
    holder.mTvEmpty = null;
    holder.mHasLayout = null;
    holder.mTvChooseAll = null;
  }
}
