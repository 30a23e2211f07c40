/*
 * Connects a WaitOpenRespViewBinder.ViewHolder to the three LinearLayout entries of its row. The
 * constructor finds each by id under source and stores it on the holder. unbind, allowed once,
 * nulls the three fields.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class WaitOpenRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private WaitOpenRespViewBinder.ViewHolder target;

  @UiThread
  public WaitOpenRespViewBinder$ViewHolder_ViewBinding(WaitOpenRespViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a LinearLayout makes the lookup throw with the field
    // named.
    target.item1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'item1'", LinearLayout.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'item2'", LinearLayout.class);
    target.item3 = Utils.findRequiredViewAsType(source, R.id.item3, "field 'item3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitOpenRespViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
  }
}
