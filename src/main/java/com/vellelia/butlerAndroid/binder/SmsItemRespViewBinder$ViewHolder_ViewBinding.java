/*
 * Connects a SmsItemRespViewBinder.ViewHolder to the views in its row: the constructor looks up
 * five views by id and stores them in the holder's fields, and unbind sets those fields back to
 * null. The binding keeps a reference to the holder until unbind runs, and unbind may run only
 * once.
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

public class SmsItemRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SmsItemRespViewBinder.ViewHolder holder;

  @UiThread
  public SmsItemRespViewBinder$ViewHolder_ViewBinding(SmsItemRespViewBinder.ViewHolder target, View source) {
    this.holder = target;

    // Each lookup throws if the id is absent from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.mStatus, "field 'mStatus'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.mTime, "field 'mTime'", TextView.class);
    target.mSmsTitle = Utils.findRequiredViewAsType(source, R.id.mSmsTitle, "field 'mSmsTitle'", TextView.class);
    target.mSmsContent = Utils.findRequiredViewAsType(source, R.id.mSmsContent, "field 'mSmsContent'", TextView.class);
    target.mIvNew = Utils.findRequiredViewAsType(source, R.id.mIvNew, "field 'mIvNew'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsItemRespViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The stored holder is cleared before the fields are, so a second unbind hits the null check
    // above and throws instead of running again.
    this.holder = null;

    holder.mStatus = null;
    holder.mTime = null;
    holder.mSmsTitle = null;
    holder.mSmsContent = null;
    holder.mIvNew = null;
  }
}
