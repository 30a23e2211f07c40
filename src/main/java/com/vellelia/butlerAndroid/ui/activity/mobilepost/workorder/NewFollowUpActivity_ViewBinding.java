/*
 * Connects NewFollowUpActivity's annotated view fields to views in its layout. The constructor
 * looks up every id under a root view and casts it to the field's type. Through ButterKnife's
 * findRequiredViewAsType it fails at once, naming the field, when an id is missing or has another
 * type. unbind nulls the same fields and can run only once.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.InputView;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.veltalin.compontent_widget.ImageLinesView;

public class NewFollowUpActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings that are already
   * released.
   */
  private NewFollowUpActivity target;

  @UiThread
  public NewFollowUpActivity_ViewBinding(NewFollowUpActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFollowUpActivity_ViewBinding(NewFollowUpActivity target, View source) {
    this.target = target;

    // Each lookup must succeed before the activity uses the field; if one id is removed from the
    // layout, binding fails here instead of failing later with a null view.
    target.mTvHouseNum = Utils.findRequiredViewAsType(source, R.id.mTvHouseNum, "field 'mTvHouseNum'", TextView.class);
    target.mTvDisposeName = Utils.findRequiredViewAsType(source, R.id.mTvDisposeName, "field 'mTvDisposeName'", TextView.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.mIvPhone, "field 'mIvPhone'", ImageView.class);
    target.mTvPostPhone = Utils.findRequiredViewAsType(source, R.id.mTvPostPhone, "field 'mTvPostPhone'", TextView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.mTvHouseName, "field 'mTvHouseName'", TextView.class);
    target.mTvHousePhone = Utils.findRequiredViewAsType(source, R.id.mTvHousePhone, "field 'mTvHousePhone'", TextView.class);
    target.mIvHousePhone = Utils.findRequiredViewAsType(source, R.id.mIvHousePhone, "field 'mIvHousePhone'", ImageView.class);
    target.mTvPostTime = Utils.findRequiredViewAsType(source, R.id.mTvPostTime, "field 'mTvPostTime'", TextView.class);
    target.mTvAppointTime = Utils.findRequiredViewAsType(source, R.id.mTvAppointTime, "field 'mTvAppointTime'", TextView.class);
    target.mPic = Utils.findRequiredViewAsType(source, R.id.mPic, "field 'mPic'", ImageLinesView.class);
    target.mVoiceDisplay = Utils.findRequiredViewAsType(source, R.id.mVoiceDisplay, "field 'mVoiceDisplay'", VoiceDisplayView.class);
    target.mLLSignInLayout = Utils.findRequiredViewAsType(source, R.id.mLLSignInLayout, "field 'mLLSignInLayout'", LinearLayout.class);
    target.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.mIvSwitch, "field 'mIvSwitch'", ImageView.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.mInputView, "field 'mInputView'", InputView.class);
    target.mTvDuty = Utils.findRequiredViewAsType(source, R.id.mTvDuty, "field 'mTvDuty'", TextView.class);
    target.mTvSupervise = Utils.findRequiredViewAsType(source, R.id.mTvSupervise, "field 'mTvSupervise'", TextView.class);
    target.mTvNormal = Utils.findRequiredViewAsType(source, R.id.mTvNormal, "field 'mTvNormal'", TextView.class);
    target.mTvAbNormal = Utils.findRequiredViewAsType(source, R.id.mTvAbNormal, "field 'mTvAbNormal'", TextView.class);
    target.mDealStateLayout = Utils.findRequiredViewAsType(source, R.id.mDealStateLayout, "field 'mDealStateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFollowUpActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    // Dropping the view references lets the views be released once the activity is gone.
    target.mTvHouseNum = null;
    target.mTvDisposeName = null;
    target.mIvPhone = null;
    target.mTvPostPhone = null;
    target.mTvHouseName = null;
    target.mTvHousePhone = null;
    target.mIvHousePhone = null;
    target.mTvPostTime = null;
    target.mTvAppointTime = null;
    target.mPic = null;
    target.mVoiceDisplay = null;
    target.mLLSignInLayout = null;
    target.mIvSwitch = null;
    target.mInputView = null;
    target.mTvDuty = null;
    target.mTvSupervise = null;
    target.mTvNormal = null;
    target.mTvAbNormal = null;
    target.mDealStateLayout = null;
  }
}
