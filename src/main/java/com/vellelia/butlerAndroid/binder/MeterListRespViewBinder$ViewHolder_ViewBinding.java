/*
 * Binds the eight views of a meter-list row holder from its inflated item view, and clears them
 * again. The constructor looks up each view by id, casts it to its declared type and stores it in
 * the holder's field. unbind nulls those same fields and drops the holder reference.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltalin.compontent_widget.RTextView;

import com.vellelia.butlerAndroid.R;

public class MeterListRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MeterListRespViewBinder.ViewHolder target;

  @UiThread
  public MeterListRespViewBinder$ViewHolder_ViewBinding(MeterListRespViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // type, and the quoted field name is used in that error.
    target.roomNameTv = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.roomNameTv, "field 'roomNameTv'", AppCompatTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvLast = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvLast, "field 'mTvLast'", TextView.class);
    target.mTvThis = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvThis, "field 'mTvThis'", TextView.class);
    target.mTvBb = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvBb, "field 'mTvBb'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvType, "field 'mTvType'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterListRespViewBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later call fails at the check
    // above.
    this.target = null;

    target.roomNameTv = null;
    target.mTvTitle = null;
    target.mTvLast = null;
    target.mTvThis = null;
    target.mTvBb = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvType = null;
  }
}
