/*
 * Connects VerifyPaymentActivity's eight view fields to their views in the layout and releases
 * them again. The constructor looks up each view by id and assigns it to the activity. unbind
 * nulls the same eight fields and may run only once per binding.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class VerifyPaymentActivity_ViewBinding implements Unbinder {
  private VerifyPaymentActivity target;

  @UiThread
  public VerifyPaymentActivity_ViewBinding(VerifyPaymentActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPaymentActivity_ViewBinding(VerifyPaymentActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of the wrong type, throws an exception that
    // names the field. The lookups run in a fixed order, so an earlier failure stops the later
    // ones from being assigned.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.mIvClear, "field 'mIvClear'", ImageView.class);
    target.mIvClearPhone = Utils.findRequiredViewAsType(source, R.id.mIvClearPhone, "field 'mIvClearPhone'", ImageView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.mTitleLayout, "field 'mTitleLayout'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPaymentActivity target = this.target;
    // A second unbind is rejected, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code that runs later must not touch
    // these views.
    target.mEtName = null;
    target.mEtPhone = null;
    target.mIvClear = null;
    target.mIvClearPhone = null;
    target.mTitleLayout = null;
    target.mTvMoney = null;
    target.mTvName = null;
    target.mTvTitle = null;
  }
}
