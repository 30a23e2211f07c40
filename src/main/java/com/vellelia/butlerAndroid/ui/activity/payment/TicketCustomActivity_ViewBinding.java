/*
 * Binds TicketCustomActivity's mTvHaveSame text view on construction, using the window decor view
 * as root when none is given, and nulls it in unbind().
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class TicketCustomActivity_ViewBinding implements Unbinder {
  private TicketCustomActivity target;

  @UiThread
  public TicketCustomActivity_ViewBinding(TicketCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketCustomActivity_ViewBinding(TicketCustomActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a TextView.
    target.mTvHaveSame = Utils.findRequiredViewAsType(source, R.id.mTvHaveSame, "field 'mTvHaveSame'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketCustomActivity target = this.target;
    // A second unbind() throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHaveSame = null;
  }
}
