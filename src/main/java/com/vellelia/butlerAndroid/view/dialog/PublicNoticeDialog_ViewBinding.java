/*
 * Connects a PublicNoticeDialog's view fields to the views of its window and later detaches them.
 * The two-argument constructor looks up each id under a root view and writes the result straight
 * into the dialog's fields. unbind nulls those fields again, after which the binding is spent.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;

import com.vellelia.butlerAndroid.R;

public class PublicNoticeDialog_ViewBinding implements Unbinder {
  private PublicNoticeDialog target;

  @UiThread
  public PublicNoticeDialog_ViewBinding(PublicNoticeDialog target) {
    // The one-argument form searches the dialog window's decor view, so the dialog's content must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicNoticeDialog_ViewBinding(PublicNoticeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, and the quoted field name goes into that error. R and the fully qualified R used below
    // name the same imported class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvCancel = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mIvCancel, "field 'mIvCancel'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mDoubleLayout = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mDoubleLayout, "field 'mDoubleLayout'", LinearLayout.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.mBtnLeft, "field 'mBtnLeft'", TextView.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.mBtnRight, "field 'mBtnRight'", TextView.class);
    target.mBtnSingle = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mBtnSingle, "field 'mBtnSingle'", TextView.class);
    // mBtnSingleLayout and mRightShadow are bound as ShadowLayout, so the views with those ids
    // must be of that class.
    target.mBtnSingleLayout = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mBtnSingleLayout, "field 'mBtnSingleLayout'", ShadowLayout.class);
    target.mRightShadow = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mRightShadow, "field 'mRightShadow'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicNoticeDialog target = this.target;
    // unbind works once. Because target is cleared on the first call, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvCancel = null;
    target.mTvContent = null;
    target.mDoubleLayout = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mBtnSingle = null;
    target.mBtnSingleLayout = null;
    target.mRightShadow = null;
  }
}
