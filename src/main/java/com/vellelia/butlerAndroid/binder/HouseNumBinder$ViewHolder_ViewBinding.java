/*
 * Connects the single name text view of a house-number row to its ViewHolder and clears it on
 * unbind. Binding comes first, and unbind() is allowed once.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class HouseNumBinder$ViewHolder_ViewBinding implements Unbinder {
  private HouseNumBinder.ViewHolder holder;

  @UiThread
  public HouseNumBinder$ViewHolder_ViewBinding(HouseNumBinder.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseNumBinder.ViewHolder holder = this.holder;
    // A second unbind finds holder already null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvName = null;
  }
}
