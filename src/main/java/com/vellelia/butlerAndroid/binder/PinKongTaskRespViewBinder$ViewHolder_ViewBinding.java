/*
 * Looks up the one LinearLayout with id pin_kong_table in a PinKongTaskRespViewBinder.ViewHolder's
 * item view and stores it in the holder's field. unbind clears that field and this object's
 * reference, and a second unbind call throws IllegalStateException.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class PinKongTaskRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private PinKongTaskRespViewBinder.ViewHolder target;

  @UiThread
  public PinKongTaskRespViewBinder$ViewHolder_ViewBinding(PinKongTaskRespViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is absent or is not a LinearLayout, naming the field in the message.
    target.pin_kong_table = Utils.findRequiredViewAsType(source, R.id.pin_kong_table, "field 'pin_kong_table'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinKongTaskRespViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pin_kong_table = null;
  }
}
