/*
 * Fills and later clears the four view fields of PublicNoticeV2Dialog. The constructor with a
 * source view finds each id under that root and assigns it, and the one-argument form uses the
 * dialog window's decor view. unbind nulls the fields once and throws if called again.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class PublicNoticeV2Dialog_ViewBinding implements Unbinder {
  private PublicNoticeV2Dialog target;

  @UiThread
  public PublicNoticeV2Dialog_ViewBinding(PublicNoticeV2Dialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicNoticeV2Dialog_ViewBinding(PublicNoticeV2Dialog target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes findRequiredViewAsType throw with the quoted
    // field name.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.mBtnLeft, "field 'mBtnLeft'", TextView.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.mBtnRight, "field 'mBtnRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicNoticeV2Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
  }
}
