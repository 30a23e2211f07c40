/*
 * Assigns and later clears QRCodeDialog's validity text, close icon, QR image and info fields.
 * Each id is looked up under the given root, or under the window's decor view in the one-argument
 * form. unbind nulls the same fields once.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class QRCodeDialog_ViewBinding implements Unbinder {
  private QRCodeDialog target;

  @UiThread
  public QRCodeDialog_ViewBinding(QRCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeDialog_ViewBinding(QRCodeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if an id is absent or its view has
    // another type.
    target.mTvCanUseTime = Utils.findRequiredViewAsType(source, R.id.mTvCanUseTime, "field 'mTvCanUseTime'", TextView.class);
    target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.mIvCancel, "field 'mIvCancel'", ImageView.class);
    target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.mIvQRCode, "field 'mIvQRCode'", ImageView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.mTvInfo, "field 'mTvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeDialog target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCanUseTime = null;
    target.mIvCancel = null;
    target.mIvQRCode = null;
    target.mTvInfo = null;
  }
}
