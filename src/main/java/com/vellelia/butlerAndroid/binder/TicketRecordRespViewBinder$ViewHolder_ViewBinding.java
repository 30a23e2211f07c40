/*
 * Connects a TicketRecordRespViewBinder.ViewHolder to its row: the constructor looks up the ticket
 * number text, the RTextView status badge and the info text by id and stores them in the holder,
 * and unbind clears all three fields. The binding keeps the holder until unbind, which may be
 * called only once.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.RTextView;

public class TicketRecordRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TicketRecordRespViewBinder.ViewHolder holder;

  @UiThread
  public TicketRecordRespViewBinder$ViewHolder_ViewBinding(TicketRecordRespViewBinder.ViewHolder target, View source) {
    this.holder = target;

    target.mTvTicketNum = Utils.findRequiredViewAsType(source, R.id.mTvTicketNum, "field 'mTvTicketNum'", TextView.class);
    // The status view is looked up as RTextView, so the layout must use that widget for this id or
    // the lookup throws.
    target.mTvTickStatus = Utils.findRequiredViewAsType(source, R.id.mTvTickStatus, "field 'mTvTickStatus'", RTextView.class);
    target.mTvTicketInfo = Utils.findRequiredViewAsType(source, R.id.mTvTicketInfo, "field 'mTvTicketInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketRecordRespViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored holder first makes a second unbind throw at the null check above.
    this.holder = null;

    holder.mTvTicketNum = null;
    holder.mTvTickStatus = null;
    holder.mTvTicketInfo = null;
  }
}
