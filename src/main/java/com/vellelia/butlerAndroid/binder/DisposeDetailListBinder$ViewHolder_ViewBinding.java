/*
 * Looks up each view of a dispose-detail row by resource id and stores it in the matching field of
 * the holder, then clears those fields again on unbind. The constructor needs the row's root view,
 * and unbind may run only once, because it drops the held reference and a second call throws.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class DisposeDetailListBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it is set to null by unbind, and unbind uses that null to
   * detect a second call.
   */
  private DisposeDetailListBinder.ViewHolder target;

  @UiThread
  public DisposeDetailListBinder$ViewHolder_ViewBinding(DisposeDetailListBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has a different type. The
    // quoted text names the field in that error.
    target.mTvDisposeType = Utils.findRequiredViewAsType(source, R.id.mTvDisposeType, "field 'mTvDisposeType'", TextView.class);
    target.mIvPostOpen = Utils.findRequiredViewAsType(source, R.id.mIvPostOpen, "field 'mIvPostOpen'", ImageView.class);
    target.mTvDisposeName = Utils.findRequiredViewAsType(source, R.id.mTvDisposeName, "field 'mTvDisposeName'", TextView.class);
    target.mTvPostPhone = Utils.findRequiredViewAsType(source, R.id.mTvPostPhone, "field 'mTvPostPhone'", TextView.class);
    target.mTvPostTime = Utils.findRequiredViewAsType(source, R.id.mTvPostTime, "field 'mTvPostTime'", TextView.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.mIvPhone, "field 'mIvPhone'", ImageView.class);
    target.mLLPostContentLayout = Utils.findRequiredViewAsType(source, R.id.mLLPostContentLayout, "field 'mLLPostContentLayout'", LinearLayout.class);
    target.mExamineDetail = Utils.findRequiredViewAsType(source, R.id.mExamineDetail, "field 'mExamineDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisposeDetailListBinder.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder stop referencing views of a layout that is no longer
    // bound.
    target.mTvDisposeType = null;
    target.mIvPostOpen = null;
    target.mTvDisposeName = null;
    target.mTvPostPhone = null;
    target.mTvPostTime = null;
    target.mIvPhone = null;
    target.mLLPostContentLayout = null;
    target.mExamineDetail = null;
  }
}
