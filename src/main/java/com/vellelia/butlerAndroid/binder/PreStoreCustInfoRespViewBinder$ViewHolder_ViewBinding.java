/*
 * Looks up the six views of the customer-info row holder by id and stores them in its fields, then
 * sets those fields back to null in unbind. Utils.findRequiredViewAsType throws if a view with
 * that id is absent or has another type. Because the holder reference is cleared first, unbind can
 * run at most once.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.NullTextView;

public class PreStoreCustInfoRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields were filled. It becomes null after unbind, and that is how a
   * repeated unbind is detected.
   */
  private PreStoreCustInfoRespViewBinder.ViewHolder holder;

  @UiThread
  public PreStoreCustInfoRespViewBinder$ViewHolder_ViewBinding(PreStoreCustInfoRespViewBinder.ViewHolder target,
      View source) {
    this.holder = target;

    // The quoted field name only appears in the error message when the lookup fails.
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.mTvTotalMoney, "field 'mTvTotalMoney'", NullTextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.mTvInfo, "field 'mTvInfo'", NullTextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.mIvClear, "field 'mIvClear'", ImageView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
    target.mIvClearPhone = Utils.findRequiredViewAsType(source, R.id.mIvClearPhone, "field 'mIvClearPhone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreStoreCustInfoRespViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This is cleared before the fields, so a second unbind call hits the null check above and
    // throws "Bindings already cleared.".
    this.holder = null;

    holder.mTvTotalMoney = null;
    holder.mTvInfo = null;
    holder.mEtName = null;
    holder.mIvClear = null;
    holder.mEtPhone = null;
    holder.mIvClearPhone = null;
  }
}
