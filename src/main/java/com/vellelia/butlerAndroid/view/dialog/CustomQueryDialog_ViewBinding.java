/*
 * Butter Knife binding for CustomQueryDialog: it resolves the cancel and clear icons, the name
 * field and the two buttons from a source view into the dialog's fields, checking each type, and
 * unbind nulls them again.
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

public class CustomQueryDialog_ViewBinding  implements Unbinder {
  private CustomQueryDialog target;

  @UiThread
  public CustomQueryDialog_ViewBinding(CustomQueryDialog target) {
    // The one-argument form searches the dialog window's decor view, so the content view must
    // already be set there, as CustomQueryDialog.initView does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomQueryDialog_ViewBinding(CustomQueryDialog target, View source) {
    this.target = target;

    target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.mIvCancel, "field 'mIvCancel'", ImageView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.mBtnLeft, "field 'mBtnLeft'", TextView.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.mBtnRight, "field 'mBtnRight'", TextView.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.mIvClear, "field 'mIvClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomQueryDialog target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCancel = null;
    target.mEtName = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mIvClear = null;
  }
}
