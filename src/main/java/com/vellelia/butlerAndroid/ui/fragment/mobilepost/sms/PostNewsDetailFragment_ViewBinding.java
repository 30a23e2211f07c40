/*
 * Connects the eight view fields of PostNewsDetailFragment to views looked up by id under a given
 * root, and nulls them all again on unbind. The constructor fills the fields using Butter Knife's
 * Utils.findRequiredViewAsType, which fails when a required view is missing or has the wrong type.
 * unbind can be called only once, because it drops the target reference on the first call.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.sms;

import android.view.View;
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

public class PostNewsDetailFragment_ViewBinding implements Unbinder {
  private PostNewsDetailFragment target;

  @UiThread
  public PostNewsDetailFragment_ViewBinding(PostNewsDetailFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the message string, so a failed lookup points to the matching
    // @BindView field.
    target.mVoiceDisplay = Utils.findRequiredViewAsType(source, R.id.mVoiceDisplay, "field 'mVoiceDisplay'", VoiceDisplayView.class);
    target.mLLReplyLayout = Utils.findRequiredViewAsType(source, R.id.mLLReplyLayout, "field 'mLLReplyLayout'", LinearLayout.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.mTvReply, "field 'mTvReply'", TextView.class);
    target.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.mIvSwitch, "field 'mIvSwitch'", ImageView.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.mInputView, "field 'mInputView'", InputView.class);
    target.mTvNewsTime = Utils.findRequiredViewAsType(source, R.id.mTvNewsTime, "field 'mTvNewsTime'", TextView.class);
    target.mTvNewsContent = Utils.findRequiredViewAsType(source, R.id.mTvNewsContent, "field 'mTvNewsContent'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostNewsDetailFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null, which is why its delayed scroll
    // runnables check mScrollView first.
    target.mVoiceDisplay = null;
    target.mLLReplyLayout = null;
    target.mTvReply = null;
    target.mIvSwitch = null;
    target.mInputView = null;
    target.mTvNewsTime = null;
    target.mTvNewsContent = null;
    target.mScrollView = null;
  }
}
