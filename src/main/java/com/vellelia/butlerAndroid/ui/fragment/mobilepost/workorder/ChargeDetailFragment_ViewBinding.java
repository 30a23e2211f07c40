/*
 * Looks up the three views that ChargeDetailFragment marks with @BindView in the given view,
 * assigns them to its fields, and nulls those fields again on unbind.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class ChargeDetailFragment_ViewBinding implements Unbinder {
  private ChargeDetailFragment target;

  @UiThread
  public ChargeDetailFragment_ViewBinding(ChargeDetailFragment target, View source) {
    this.target = target;

    target.mBtnAddFees = Utils.findRequiredViewAsType(source, R.id.mBtnAddFees, "field 'mBtnAddFees'", Button.class);
    target.mBtnAddMaterial = Utils.findRequiredViewAsType(source, R.id.mBtnAddMaterial, "field 'mBtnAddMaterial'", Button.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeDetailFragment target = this.target;
    // A second unbind throws instead of passing silently, since the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAddFees = null;
    target.mBtnAddMaterial = null;
    target.mBottomLayout = null;
  }
}
