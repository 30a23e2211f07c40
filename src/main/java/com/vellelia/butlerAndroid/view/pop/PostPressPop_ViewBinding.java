/*
 * Connects PostPressPop's view fields to views in an inflated layout and later releases them. The
 * constructor looks up each id in the source view and assigns the result to the matching
 * package-private field of the target. unbind nulls the same thirteen fields. ButterKnife.bind in
 * PostPressPop finds this class by its name and runs the constructor, so the fields here must
 * match the annotated fields there.
 */
package com.vellelia.butlerAndroid.view.pop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.InputView;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;

public class PostPressPop_ViewBinding implements Unbinder {
  private PostPressPop target;

  @UiThread
  public PostPressPop_ViewBinding(PostPressPop target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, with the quoted
    // field description in the message, so the layout and the field types must agree.
    target.mVoiceDisplay = Utils.findRequiredViewAsType(source, R.id.mVoiceDisplay, "field 'mVoiceDisplay'", VoiceDisplayView.class);
    target.mLLBottomLayout = Utils.findRequiredViewAsType(source, R.id.mLLBottomLayout, "field 'mLLBottomLayout'", LinearLayout.class);
    target.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.mIvSwitch, "field 'mIvSwitch'", ImageView.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.mInputView, "field 'mInputView'", InputView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.mTvCancel, "field 'mTvCancel'", TextView.class);
    target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.mIvCancel, "field 'mIvCancel'", ImageView.class);
    target.mTvApply = Utils.findRequiredViewAsType(source, R.id.mTvApply, "field 'mTvApply'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mReasonTitle = Utils.findRequiredViewAsType(source, R.id.mReasonTitle, "field 'mReasonTitle'", TextView.class);
    // mSoft is declared as a plain View, so no type cast is checked here.
    target.mSoft = Utils.findRequiredView(source, R.id.mSoft, "field 'mSoft'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    target.mCbCustom = Utils.findRequiredViewAsType(source, R.id.mCbCustom, "field 'mCbCustom'", CheckBox.class);
    target.mCbManager = Utils.findRequiredViewAsType(source, R.id.mCbManager, "field 'mCbManager'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostPressPop target = this.target;
    // The stored target is cleared first, so a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the popup's references to the inflated views.
    target.mVoiceDisplay = null;
    target.mLLBottomLayout = null;
    target.mIvSwitch = null;
    target.mInputView = null;
    target.mTvCancel = null;
    target.mIvCancel = null;
    target.mTvApply = null;
    target.mTvTitle = null;
    target.mReasonTitle = null;
    target.mSoft = null;
    target.mScrollView = null;
    target.mCbCustom = null;
    target.mCbManager = null;
  }
}
