/*
 * Looks up eleven child views of a ChooseView by resource id and stores each one in the matching
 * field of that view, then sets them all back to null on unbind. The two-argument constructor does
 * the lookups against a given source view, and the one-argument form searches the ChooseView
 * itself. The instance keeps its target so that unbind can run only once.
 */
package com.vellelia.butlerAndroid.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;

import com.vellelia.butlerAndroid.R;

public class ChooseView_ViewBinding implements Unbinder {
  /**
   * Target whose fields were filled; it becomes null when unbind runs, which is how a second
   * unbind is detected.
   */
  private ChooseView boundView;

  @UiThread
  public ChooseView_ViewBinding(ChooseView target) {
    // Passing the target as its own source means every id must be found among the ChooseView's own
    // descendants.
    this(target, target);
  }

  @UiThread
  public ChooseView_ViewBinding(ChooseView target, View source) {
    this.boundView = target;

    // Each lookup throws, with the quoted field named in the message, when the id is absent or the
    // view is not of the requested class, so a layout lacking any of these ids fails here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mSdLayout = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mSdLayout, "field 'mSdLayout'", ShadowLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mIvIcon, "field 'mIvIcon'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvRight, "field 'mTvRight'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvNotice, "field 'mTvNotice'", TextView.class);
    target.mRightTextLayout = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mRightTextLayout, "field 'mRightTextLayout'", FrameLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mEtContent, "field 'mEtContent'", EditText.class);
    target.mIconLayout = Utils.findRequiredViewAsType(source, R.id.mIconLayout, "field 'mIconLayout'", FrameLayout.class);
    target.mLeftIconLayout = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mLeftIconLayout, "field 'mLeftIconLayout'", FrameLayout.class);
    target.mIvLeftIcon = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mIvLeftIcon, "field 'mIvLeftIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseView target = this.boundView;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Set to null before the fields are reset, so any later unbind sees null and throws.
    this.boundView = null;

    // Dropping these references means the target no longer holds on to the views of its layout.
    target.mTvTitle = null;
    target.mSdLayout = null;
    target.mTvContent = null;
    target.mIvIcon = null;
    target.mTvRight = null;
    target.mTvNotice = null;
    target.mRightTextLayout = null;
    target.mEtContent = null;
    target.mIconLayout = null;
    target.mLeftIconLayout = null;
    target.mIvLeftIcon = null;
  }
}
