/*
 * Stores the name text view of the public-screen row holder from its item view and sets it back to
 * null on unbind. The lookup throws when the id is missing or the type differs. A second unbind
 * throws because the holder reference is cleared first.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class PublicScreenBinder$ViewHolder_ViewBinding implements Unbinder {
  private PublicScreenBinder.ViewHolder holder;

  @UiThread
  public PublicScreenBinder$ViewHolder_ViewBinding(PublicScreenBinder.ViewHolder target,
      View source) {
    this.holder = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicScreenBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvName = null;
  }
}
