/*
 * Binds the close button of CloseDetailFragment from the given view and nulls it again on unbind.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class CloseDetailFragment_ViewBinding implements Unbinder {
  private CloseDetailFragment target;

  @UiThread
  public CloseDetailFragment_ViewBinding(CloseDetailFragment target, View source) {
    this.target = target;

    // Fails if mBtnClose is missing from the layout or is not a Button.
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.mBtnClose, "field 'mBtnClose'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseDetailFragment target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnClose = null;
  }
}
