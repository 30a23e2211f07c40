/*
 * ButterKnife binding for CheckImgsDialog. It finds the cancel icon, the mKeys text field and the
 * two buttons in the dialog's decor view and assigns them to the dialog's fields; unbind clears
 * them together with the target.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class CheckImgsDialog_ViewBinding implements Unbinder {
  private CheckImgsDialog target;

  @UiThread
  public CheckImgsDialog_ViewBinding(CheckImgsDialog target) {
    // Binding searches the decor view, so the dialog's content must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckImgsDialog_ViewBinding(CheckImgsDialog target, View source) {
    this.target = target;

    target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.mIvCancel, "field 'mIvCancel'", ImageView.class);
    // The field name differs from the id here: the view with id mKeys goes into mKeysEditText.
    target.mKeysEditText = Utils.findRequiredViewAsType(source, R.id.mKeys, "field 'mKeysEditText'", EditText.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.mBtnLeft, "field 'mBtnLeft'", TextView.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.mBtnRight, "field 'mBtnRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckImgsDialog target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCancel = null;
    target.mKeysEditText = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
  }
}
