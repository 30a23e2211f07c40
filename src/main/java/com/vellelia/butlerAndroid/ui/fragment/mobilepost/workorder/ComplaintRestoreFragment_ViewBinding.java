/*
 * Binds the reply button of ComplaintRestoreFragment from the given view and nulls it again on
 * unbind.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class ComplaintRestoreFragment_ViewBinding implements Unbinder {
  private ComplaintRestoreFragment target;

  @UiThread
  public ComplaintRestoreFragment_ViewBinding(ComplaintRestoreFragment target, View source) {
    this.target = target;

    // Throws if mBtnComplaintRestore is absent from the layout or is not a Button, so that id must
    // stay in the fragment's layout.
    target.mBtnComplaintRestore = Utils.findRequiredViewAsType(source, R.id.mBtnComplaintRestore, "field 'mBtnComplaintRestore'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintRestoreFragment target = this.target;
    // A second unbind throws because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnComplaintRestore = null;
  }
}
