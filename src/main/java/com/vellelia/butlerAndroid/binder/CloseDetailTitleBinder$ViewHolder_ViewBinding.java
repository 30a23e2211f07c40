/*
 * Assigns the eight view fields of a CloseDetailTitleBinder.ViewHolder from the inflated header
 * row and nulls them on unbind, in the same way as the list row binding. ButterKnife.bind in the
 * holder's constructor creates it.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class CloseDetailTitleBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state marks the bindings as cleared.
   */
  private CloseDetailTitleBinder.ViewHolder holder;

  @UiThread
  public CloseDetailTitleBinder$ViewHolder_ViewBinding(CloseDetailTitleBinder.ViewHolder target,
      View source) {
    this.holder = target;

    // Each lookup casts to the stated type. It throws IllegalStateException with the quoted field
    // name when the id is missing or the view has another type.
    target.mTvHouseNum = Utils.findRequiredViewAsType(source, R.id.mTvHouseNum, "field 'mTvHouseNum'", TextView.class);
    target.mTvDisposeName = Utils.findRequiredViewAsType(source, R.id.mTvDisposeName, "field 'mTvDisposeName'", TextView.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.mIvPhone, "field 'mIvPhone'", ImageView.class);
    target.mTvPostPhone = Utils.findRequiredViewAsType(source, R.id.mTvPostPhone, "field 'mTvPostPhone'", TextView.class);
    target.mTvPostTime = Utils.findRequiredViewAsType(source, R.id.mTvPostTime, "field 'mTvPostTime'", TextView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.mTvHouseName, "field 'mTvHouseName'", TextView.class);
    target.mTvHousePhone = Utils.findRequiredViewAsType(source, R.id.mTvHousePhone, "field 'mTvHousePhone'", TextView.class);
    target.mIvHousePhone = Utils.findRequiredViewAsType(source, R.id.mIvHousePhone, "field 'mIvHousePhone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws rather than acting on an already cleared holder.
    CloseDetailTitleBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvHouseNum = null;
    holder.mTvDisposeName = null;
    holder.mIvPhone = null;
    holder.mTvPostPhone = null;
    holder.mTvPostTime = null;
    holder.mTvHouseName = null;
    holder.mTvHousePhone = null;
    holder.mIvHousePhone = null;
  }
}
