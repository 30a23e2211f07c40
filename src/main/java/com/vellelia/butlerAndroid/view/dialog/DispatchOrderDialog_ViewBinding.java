/*
 * Butter Knife binding for DispatchOrderDialog: it finds the title, the cancel icon, the two
 * ChooseView rows, the double layout and both buttons in a source view, checks each one's type,
 * and writes them into the dialog's fields; unbind detaches the dialog and nulls all seven fields.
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

import com.vellelia.butlerAndroid.view.ChooseView;

import com.vellelia.butlerAndroid.R;

public class DispatchOrderDialog_ViewBinding  implements Unbinder {
  private DispatchOrderDialog target;

  @UiThread
  public DispatchOrderDialog_ViewBinding(DispatchOrderDialog target) {
    // Searches the dialog window's decor view, so the dialog's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchOrderDialog_ViewBinding(DispatchOrderDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvCancel = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mIvCancel, "field 'mIvCancel'", ImageView.class);
    // The type check here is against the custom ChooseView, so it fails if the layout declares
    // another class for this id.
    target.mDispatchName = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mDispatchName, "field 'mDispatchName'", ChooseView.class);
    target.mPostBigType = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mPostBigType, "field 'mPostBigType'", ChooseView.class);
    target.mDoubleLayout = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mDoubleLayout, "field 'mDoubleLayout'", LinearLayout.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.mBtnLeft, "field 'mBtnLeft'", Button.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.mBtnRight, "field 'mBtnRight'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchOrderDialog target = this.target;
    // A repeated unbind throws IllegalStateException, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvCancel = null;
    target.mDispatchName = null;
    target.mPostBigType = null;
    target.mDoubleLayout = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
  }
}
