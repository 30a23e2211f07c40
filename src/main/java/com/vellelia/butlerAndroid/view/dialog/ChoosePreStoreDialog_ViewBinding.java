/*
 * Butter Knife binding for ChoosePreStoreDialog: the constructor finds the three FrameLayouts in
 * the given source view and stores them in the dialog's fields, and unbind clears them again.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class ChoosePreStoreDialog_ViewBinding  implements Unbinder {
  private ChoosePreStoreDialog target;

  @UiThread
  public ChoosePreStoreDialog_ViewBinding(ChoosePreStoreDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.mFlBack = Utils.findRequiredViewAsType(source, R.id.mFlBack, "field 'mFlBack'", FrameLayout.class);
    target.mFrDialogTwo = Utils.findRequiredViewAsType(source, R.id.mFrDialogTwo, "field 'mFrDialogTwo'", FrameLayout.class);
    target.mFrDialogOne = Utils.findRequiredViewAsType(source, R.id.mFrDialogOne, "field 'mFrDialogOne'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePreStoreDialog target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlBack = null;
    target.mFrDialogTwo = null;
    target.mFrDialogOne = null;
  }
}
