/*
 * ButterKnife binding for ChooseCustDialog. It finds the mContentLayout container in the dialog's
 * decor view and stores it in the dialog's field; unbind clears that field and the target
 * reference.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class ChooseCustDialog_ViewBinding implements Unbinder {
  private ChooseCustDialog target;

  @UiThread
  public ChooseCustDialog_ViewBinding(ChooseCustDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCustDialog_ViewBinding(ChooseCustDialog target, View source) {
    this.target = target;

    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.mContentLayout, "field 'mContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCustDialog target = this.target;
    // Calling unbind twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
  }
}
