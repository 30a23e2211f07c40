/*
 * Binds the views of a VoiceDisplayView to its fields and later clears them, in ButterKnife's
 * Unbinder form. The constructor looks up fourteen views by id in the source view and writes each,
 * cast to its declared class, into the target's fields. unbind nulls the same fields and drops the
 * target reference, so each binding can be unbound only once.
 */
package com.vellelia.butlerAndroid.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.BubbleImageView;
import com.veltalin.compontent_widget.MLinearLayout;
import com.lihang.ShadowLayout;

public class VoiceDisplayView_ViewBinding implements Unbinder {
  private VoiceDisplayView target;

  @UiThread
  public VoiceDisplayView_ViewBinding(VoiceDisplayView target) {
    // The target serves as its own source, so the ids are searched in its own view hierarchy.
    this(target, target);
  }

  @UiThread
  public VoiceDisplayView_ViewBinding(VoiceDisplayView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has a different type. The
    // quoted field name is used in that error message.
    target.mLLLeft = Utils.findRequiredViewAsType(source, R.id.mLLLeft, "field 'mLLLeft'", LinearLayout.class);
    target.mTvLeftTime = Utils.findRequiredViewAsType(source, R.id.mTvLeftTime, "field 'mTvLeftTime'", TextView.class);
    target.mIvLeftAudio = Utils.findRequiredViewAsType(source, R.id.mIvLeftAudio, "field 'mIvLeftAudio'", ImageView.class);
    target.mLLRight = Utils.findRequiredViewAsType(source, R.id.mLLRight, "field 'mLLRight'", LinearLayout.class);
    target.mTvRightTime = Utils.findRequiredViewAsType(source, R.id.mTvRightTime, "field 'mTvRightTime'", TextView.class);
    target.mIvRightAudio = Utils.findRequiredViewAsType(source, R.id.mIvRightAudio, "field 'mIvRightAudio'", ImageView.class);
    target.mEtText = Utils.findRequiredViewAsType(source, R.id.mEtText, "field 'mEtText'", EditText.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.mTvText, "field 'mTvText'", TextView.class);
    target.mBackGround = Utils.findRequiredViewAsType(source, R.id.mBackGround, "field 'mBackGround'", MLinearLayout.class);
    target.mIvLeftView = Utils.findRequiredViewAsType(source, R.id.mIvLeftView, "field 'mIvLeftView'", BubbleImageView.class);
    target.mIvRightView = Utils.findRequiredViewAsType(source, R.id.mIvRightView, "field 'mIvRightView'", BubbleImageView.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.mIvClear, "field 'mIvClear'", ImageView.class);
    target.mNormalLayout = Utils.findRequiredViewAsType(source, R.id.mNormalLayout, "field 'mNormalLayout'", ShadowLayout.class);
    target.mPlaceHolder = Utils.findRequiredViewAsType(source, R.id.mPlaceHolder, "field 'mPlaceHolder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceDisplayView target = this.target;
    // A second unbind fails here instead of clearing again, because the target reference is set to
    // null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the target's references to these views.
    target.mLLLeft = null;
    target.mTvLeftTime = null;
    target.mIvLeftAudio = null;
    target.mLLRight = null;
    target.mTvRightTime = null;
    target.mIvRightAudio = null;
    target.mEtText = null;
    target.mTvText = null;
    target.mBackGround = null;
    target.mIvLeftView = null;
    target.mIvRightView = null;
    target.mIvClear = null;
    target.mNormalLayout = null;
    target.mPlaceHolder = null;
  }
}
