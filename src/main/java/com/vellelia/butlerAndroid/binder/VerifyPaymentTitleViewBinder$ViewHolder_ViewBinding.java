/*
 * Connects a VerifyPaymentTitleViewBinder.ViewHolder to its six views: two NullTextView labels,
 * the name and phone EditTexts, and the clear icon beside each. The constructor finds each view by
 * id under source and stores it on the holder. unbind can run once; it nulls all six fields and
 * drops the target.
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

public class VerifyPaymentTitleViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private VerifyPaymentTitleViewBinder.ViewHolder target;

  @UiThread
  public VerifyPaymentTitleViewBinder$ViewHolder_ViewBinding(VerifyPaymentTitleViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the field named in the
    // message, so the layout must supply all six ids with these widget types.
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
    VerifyPaymentTitleViewBinder.ViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalMoney = null;
    target.mTvInfo = null;
    target.mEtName = null;
    target.mIvClear = null;
    target.mEtPhone = null;
    target.mIvClearPhone = null;
  }
}
