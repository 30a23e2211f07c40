/*
 * Connects a TicketCustomRespViewBinder.ViewHolder to its row: the constructor finds the mTvName
 * text and the mIvChoose image by id and stores them in the holder, and unbind clears both fields.
 * The binding keeps the holder until unbind, which may be called only once.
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

public class TicketCustomRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TicketCustomRespViewBinder.ViewHolder holder;

  @UiThread
  public TicketCustomRespViewBinder$ViewHolder_ViewBinding(TicketCustomRespViewBinder.ViewHolder target, View source) {
    this.holder = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mIvChoose = Utils.findRequiredViewAsType(source, R.id.mIvChoose, "field 'mIvChoose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketCustomRespViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored holder first makes a second unbind throw at the null check above.
    this.holder = null;

    holder.mTvName = null;
    holder.mIvChoose = null;
  }
}
