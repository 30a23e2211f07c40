/*
 * Connects a StoreNameRespViewBinder.ViewHolder to its row: the constructor finds the mTvName
 * TextView by id and stores it in the holder, and unbind clears that field again.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class StoreNameRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private StoreNameRespViewBinder.ViewHolder holder;

  @UiThread
  public StoreNameRespViewBinder$ViewHolder_ViewBinding(StoreNameRespViewBinder.ViewHolder target, View source) {
    this.holder = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreNameRespViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored holder first makes a second unbind throw at the null check above.
    this.holder = null;

    holder.mTvName = null;
  }
}
