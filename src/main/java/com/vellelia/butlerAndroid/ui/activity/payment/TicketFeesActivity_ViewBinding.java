/*
 * Connects TicketFeesActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each view by id and assigns it to the activity. unbind nulls those same
 * fields and may run only once.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.ChooseView;
import com.veltalin.compontent_widget.NullTextView;

public class TicketFeesActivity_ViewBinding implements Unbinder {
  private TicketFeesActivity target;

  @UiThread
  public TicketFeesActivity_ViewBinding(TicketFeesActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketFeesActivity_ViewBinding(TicketFeesActivity target, View source) {
    this.target = target;

    // A view missing from the layout, or of the wrong type, fails here with an exception that
    // names the field in the given description.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", NullTextView.class);
    target.mTvHouse = Utils.findRequiredViewAsType(source, R.id.mTvHouse, "field 'mTvHouse'", NullTextView.class);
    target.mChooseType = Utils.findRequiredViewAsType(source, R.id.mChooseType, "field 'mChooseType'", ChooseView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketFeesActivity target = this.target;
    // A second unbind is rejected, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvHouse = null;
    target.mChooseType = null;
  }
}
