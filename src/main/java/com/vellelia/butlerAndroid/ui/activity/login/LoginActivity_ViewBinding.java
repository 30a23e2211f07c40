/*
 * Connects each of LoginActivity's eleven bound fields to the view with the matching id, and
 * releases them all in unbind.
 */
package com.vellelia.butlerAndroid.ui.activity.login;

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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has a different type. A layout
    // change that drops or retypes a view therefore breaks here rather than later at first use.
    // Note that the id forget_password_tv fills mForgetPasswordTv.
    target.mLogoLayout = Utils.findRequiredViewAsType(source, R.id.mLogoLayout, "field 'mLogoLayout'", LinearLayout.class);
    target.mLogoLayout2 = Utils.findRequiredViewAsType(source, R.id.mLogoLayout2, "field 'mLogoLayout2'", LinearLayout.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.mNameLayout, "field 'mNameLayout'", LinearLayout.class);
    target.mAccountLayout = Utils.findRequiredViewAsType(source, R.id.mAccountLayout, "field 'mAccountLayout'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.mIvClear, "field 'mIvClear'", ImageView.class);
    target.mIvEye = Utils.findRequiredViewAsType(source, R.id.mIvEye, "field 'mIvEye'", ImageView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.mEtAccount, "field 'mEtAccount'", EditText.class);
    target.mTvRemember = Utils.findRequiredViewAsType(source, R.id.mTvRemember, "field 'mTvRemember'", TextView.class);
    target.mForgetPasswordTv = Utils.findRequiredViewAsType(source, R.id.forget_password_tv, "field 'mForgetPasswordTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target serves as the bound flag: it is cleared before the fields, and a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any listener or callback that still reads these fields sees null.
    target.mLogoLayout = null;
    target.mLogoLayout2 = null;
    target.mNameLayout = null;
    target.mAccountLayout = null;
    target.mTvName = null;
    target.mIvClear = null;
    target.mIvEye = null;
    target.mEtName = null;
    target.mEtAccount = null;
    target.mTvRemember = null;
    target.mForgetPasswordTv = null;
  }
}
