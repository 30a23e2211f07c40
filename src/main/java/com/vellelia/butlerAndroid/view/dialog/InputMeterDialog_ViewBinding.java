/*
 * Looks up each view field of InputMeterDialog by its layout ID and assigns it, and sets the
 * fields back to null on unbind. findRequiredViewAsType fails when an ID is missing from the
 * layout or the view has another type. The two reading fields are typed as EditTextView.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.EditTextView;

public class InputMeterDialog_ViewBinding implements Unbinder {
  private InputMeterDialog target;

  @UiThread
  public InputMeterDialog_ViewBinding(InputMeterDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputMeterDialog_ViewBinding(InputMeterDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.mIvCancel, "field 'mIvCancel'", ImageView.class);
    target.mEtEnd = Utils.findRequiredViewAsType(source, R.id.mEtEnd, "field 'mEtEnd'", EditTextView.class);
    target.mTvIsChange = Utils.findRequiredViewAsType(source, R.id.mTvIsChange, "field 'mTvIsChange'", TextView.class);
    target.mChangeLayout = Utils.findRequiredViewAsType(source, R.id.mChangeLayout, "field 'mChangeLayout'", LinearLayout.class);
    target.mEtNewStart = Utils.findRequiredViewAsType(source, R.id.mEtNewStart, "field 'mEtNewStart'", EditTextView.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.mBtnLeft, "field 'mBtnLeft'", Button.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.mBtnRight, "field 'mBtnRight'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputMeterDialog target = this.target;
    // A second unbind throws, because target was nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvCancel = null;
    target.mEtEnd = null;
    target.mTvIsChange = null;
    target.mChangeLayout = null;
    target.mEtNewStart = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
  }
}
