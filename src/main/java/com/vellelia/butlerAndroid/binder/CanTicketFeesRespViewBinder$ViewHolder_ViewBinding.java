/*
 * Connects a CanTicketFeesRespViewBinder.ViewHolder to its row's views. The constructor looks up
 * the month label, total label and content layout by id and stores them in the holder. unbind
 * clears them, and it can succeed only once per instance.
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

public class CanTicketFeesRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CanTicketFeesRespViewBinder.ViewHolder holder;

  @UiThread
  public CanTicketFeesRespViewBinder$ViewHolder_ViewBinding(CanTicketFeesRespViewBinder.ViewHolder target,
      View source) {
    this.holder = target;

    // Each lookup throws if the id is not found in source or the view is not of the given type;
    // the quoted field name is used only in that error message.
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.mTvMonth, "field 'mTvMonth'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.mTvTotalMoney, "field 'mTvTotalMoney'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.mContentLayout, "field 'mContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanTicketFeesRespViewBinder.ViewHolder holder = this.holder;
    // A second call finds holder already null and fails here instead of silently doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvMonth = null;
    holder.mTvTotalMoney = null;
    holder.mContentLayout = null;
  }
}
