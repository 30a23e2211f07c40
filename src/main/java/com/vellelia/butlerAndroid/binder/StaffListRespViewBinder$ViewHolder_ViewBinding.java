/*
 * Connects a StaffListRespViewBinder.ViewHolder to its row: the constructor finds the mLayout
 * LinearLayout by id and stores it in the holder, and unbind clears that field again.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class StaffListRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private StaffListRespViewBinder.ViewHolder holder;

  @UiThread
  public StaffListRespViewBinder$ViewHolder_ViewBinding(StaffListRespViewBinder.ViewHolder target, View source) {
    this.holder = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.mLayout, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffListRespViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the stored holder first makes any later unbind throw at the check above.
    this.holder = null;

    holder.mLayout = null;
  }
}
