/*
 * Wires a TicketActivity's three views (the usable-time text, the QR code image and the info text)
 * to its fields on construction, and clears them again in unbind().
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class TicketActivity_ViewBinding implements Unbinder {
  private TicketActivity target;

  @UiThread
  public TicketActivity_ViewBinding(TicketActivity target) {
    // Without an explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketActivity_ViewBinding(TicketActivity target, View source) {
    this.target = target;

    target.mTvCanUseTime = Utils.findRequiredViewAsType(source, R.id.mTvCanUseTime, "field 'mTvCanUseTime'", TextView.class);
    target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.mIvQRCode, "field 'mIvQRCode'", ImageView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.mTvInfo, "field 'mTvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind() fail fast
    // with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCanUseTime = null;
    target.mIvQRCode = null;
    target.mTvInfo = null;
  }
}
