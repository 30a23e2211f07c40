/*
 * ButterKnife binding for ChangeMeterDialog. It looks up the cancel icon and the two buttons by id
 * and writes them into the dialog's fields; unbind clears them and the target reference.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class ChangeMeterDialog_ViewBinding implements Unbinder {
  private ChangeMeterDialog target;

  @UiThread
  public ChangeMeterDialog_ViewBinding(ChangeMeterDialog target) {
    // The search runs over the dialog's window decor view, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMeterDialog_ViewBinding(ChangeMeterDialog target, View source) {
    this.target = target;

    target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.mIvCancel, "field 'mIvCancel'", ImageView.class);
    target.mBtnChange = Utils.findRequiredViewAsType(source, R.id.mBtnChange, "field 'mBtnChange'", Button.class);
    target.mBtnMore = Utils.findRequiredViewAsType(source, R.id.mBtnMore, "field 'mBtnMore'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMeterDialog target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCancel = null;
    target.mBtnChange = null;
    target.mBtnMore = null;
  }
}
