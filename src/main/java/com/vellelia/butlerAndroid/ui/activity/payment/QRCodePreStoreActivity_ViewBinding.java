/*
 * Binds QRCodePreStoreActivity's labels, arrow, amount text and QR image by id, and releases them
 * on unbind. Without an explicit root the window's decor view is searched; unbind throws if called
 * twice and nulls each bound field.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.NullTextView;

public class QRCodePreStoreActivity_ViewBinding implements Unbinder {
  private QRCodePreStoreActivity target;

  @UiThread
  public QRCodePreStoreActivity_ViewBinding(QRCodePreStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodePreStoreActivity_ViewBinding(QRCodePreStoreActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here, naming the field in the message.
    target.mTvBuild = Utils.findRequiredViewAsType(source, R.id.mTvBuild, "field 'mTvBuild'", NullTextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.mTvInfo, "field 'mTvInfo'", NullTextView.class);
    target.mTvInfo2 = Utils.findRequiredViewAsType(source, R.id.mTvInfo2, "field 'mTvInfo2'", NullTextView.class);
    target.mTvInfo3 = Utils.findRequiredViewAsType(source, R.id.mTvInfo3, "field 'mTvInfo3'", NullTextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.mIvArrow, "field 'mIvArrow'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", TextView.class);
    target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.mIvQRCode, "field 'mIvQRCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodePreStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Keep this in step with the constructor: each bound field is reset so the activity holds no
    // views after unbind.
    target.mTvBuild = null;
    target.mTvInfo = null;
    target.mTvInfo2 = null;
    target.mTvInfo3 = null;
    target.mIvArrow = null;
    target.mTvMoney = null;
    target.mIvQRCode = null;
  }
}
