/*
 * Looks up each view of the rob-or-dispatch work order screen by its resource ID, checks its type
 * and stores it in the matching field of a RobOrDispatchWorkOrderActivity. It clears those same
 * fields again on unbind. The activity-only constructor searches the window's decor view, so the
 * layout must already be inflated; the two-argument constructor takes any root view. The binding
 * holds the activity until unbind. Every field set in the constructor is set back to null there,
 * so the two lists must be kept in step when a view is added or removed.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.ChooseView;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.veltalin.compontent_widget.ImageLinesView;
import com.veltalin.compontent_widget.RTextView;

public class RobOrDispatchWorkOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  private RobOrDispatchWorkOrderActivity target;

  /**
   * Passes the window's decor view on as the search root, so setContentView must already have run
   * or every required lookup fails.
   */
  @UiThread
  public RobOrDispatchWorkOrderActivity_ViewBinding(RobOrDispatchWorkOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, and every lookup searches only below source.
   */
  @UiThread
  public RobOrDispatchWorkOrderActivity_ViewBinding(RobOrDispatchWorkOrderActivity target,
      View source) {
    this.target = target;

    // Each lookup is required. If the ID is missing under source, or the view is not of the given
    // class, ButterKnife throws an IllegalStateException whose message uses the quoted field
    // description. Binding then stops at that view and the later fields stay unset.
    target.mIvPostPeopleOpen = Utils.findRequiredViewAsType(source, R.id.mIvPostPeopleOpen, "field 'mIvPostPeopleOpen'", ImageView.class);
    target.mIvPostOpen = Utils.findRequiredViewAsType(source, R.id.mIvPostOpen, "field 'mIvPostOpen'", ImageView.class);
    target.mIvPostContentOpen = Utils.findRequiredViewAsType(source, R.id.mIvPostContentOpen, "field 'mIvPostContentOpen'", ImageView.class);
    target.mRlPostPeopleLayout = Utils.findRequiredViewAsType(source, R.id.mRlPostPeopleLayout, "field 'mRlPostPeopleLayout'", RelativeLayout.class);
    target.mLLPostLayout = Utils.findRequiredViewAsType(source, R.id.mLLPostLayout, "field 'mLLPostLayout'", LinearLayout.class);
    target.mLLPostContentLayout = Utils.findRequiredViewAsType(source, R.id.mLLPostContentLayout, "field 'mLLPostContentLayout'", LinearLayout.class);
    target.mTvPostName = Utils.findRequiredViewAsType(source, R.id.mTvPostName, "field 'mTvPostName'", TextView.class);
    target.mTvPostPhone = Utils.findRequiredViewAsType(source, R.id.mTvPostPhone, "field 'mTvPostPhone'", TextView.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.mIvPhone, "field 'mIvPhone'", ImageView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.mTvHouseName, "field 'mTvHouseName'", TextView.class);
    target.mTvHousePhone = Utils.findRequiredViewAsType(source, R.id.mTvHousePhone, "field 'mTvHousePhone'", TextView.class);
    target.mIvHousePhone = Utils.findRequiredViewAsType(source, R.id.mIvHousePhone, "field 'mIvHousePhone'", ImageView.class);
    target.mTvPostTime = Utils.findRequiredViewAsType(source, R.id.mTvPostTime, "field 'mTvPostTime'", TextView.class);
    target.mTvPostNum = Utils.findRequiredViewAsType(source, R.id.mTvPostNum, "field 'mTvPostNum'", TextView.class);
    target.mTvPostFrom = Utils.findRequiredViewAsType(source, R.id.mTvPostFrom, "field 'mTvPostFrom'", TextView.class);
    target.mTvPostDuty = Utils.findRequiredViewAsType(source, R.id.mTvPostDuty, "field 'mTvPostDuty'", TextView.class);
    target.mTvHouseNum = Utils.findRequiredViewAsType(source, R.id.mTvHouseNum, "field 'mTvHouseNum'", TextView.class);
    target.mPublicLayout = Utils.findRequiredViewAsType(source, R.id.mPublicLayout, "field 'mPublicLayout'", LinearLayout.class);
    target.mTvPublicName = Utils.findRequiredViewAsType(source, R.id.mTvPublicName, "field 'mTvPublicName'", TextView.class);
    target.mTvPublicLocal = Utils.findRequiredViewAsType(source, R.id.mTvPublicLocal, "field 'mTvPublicLocal'", TextView.class);
    target.mTvPublicFunction = Utils.findRequiredViewAsType(source, R.id.mTvPublicFunction, "field 'mTvPublicFunction'", TextView.class);
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.mTvDeviceName, "field 'mTvDeviceName'", TextView.class);
    // RTextView, VoiceDisplayView, ImageLinesView and ChooseView are checked by class like the
    // platform widgets, so the layout must declare these classes or subclasses of them for binding
    // to pass.
    target.mTvLabelOne = Utils.findRequiredViewAsType(source, R.id.mTvLabelOne, "field 'mTvLabelOne'", RTextView.class);
    target.mTvLabelTwo = Utils.findRequiredViewAsType(source, R.id.mTvLabelTwo, "field 'mTvLabelTwo'", RTextView.class);
    target.mVoiceDisplay = Utils.findRequiredViewAsType(source, R.id.mVoiceDisplay, "field 'mVoiceDisplay'", VoiceDisplayView.class);
    target.mPic = Utils.findRequiredViewAsType(source, R.id.mPic, "field 'mPic'", ImageLinesView.class);
    target.mAppointTime = Utils.findRequiredViewAsType(source, R.id.mAppointTime, "field 'mAppointTime'", ChooseView.class);
    target.mPostType = Utils.findRequiredViewAsType(source, R.id.mPostType, "field 'mPostType'", ChooseView.class);
    target.mPostSmallType = Utils.findRequiredViewAsType(source, R.id.mPostSmallType, "field 'mPostSmallType'", ChooseView.class);
    target.mBtnRobOrDispatch = Utils.findRequiredViewAsType(source, R.id.mBtnRobOrDispatch, "field 'mBtnRobOrDispatch'", Button.class);
    target.mBtnTransmit = Utils.findRequiredViewAsType(source, R.id.mBtnTransmit, "field 'mBtnTransmit'", Button.class);
    target.mBtnToKP = Utils.findRequiredViewAsType(source, R.id.mBtnToKP, "field 'mBtnToKP'", Button.class);
    target.mTvCommName = Utils.findRequiredViewAsType(source, R.id.mTvCommName, "field 'mTvCommName'", TextView.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides it must call this version for the fields to be
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    RobOrDispatchWorkOrderActivity target = this.target;
    // The first call nulls target, so any later call throws here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referencing the activity; the local copy is
    // still used for the nulling below.
    this.target = null;

    // Nulling each view field drops the activity's view references; any code reading these fields
    // after unbind sees null.
    target.mIvPostPeopleOpen = null;
    target.mIvPostOpen = null;
    target.mIvPostContentOpen = null;
    target.mRlPostPeopleLayout = null;
    target.mLLPostLayout = null;
    target.mLLPostContentLayout = null;
    target.mTvPostName = null;
    target.mTvPostPhone = null;
    target.mIvPhone = null;
    target.mTvHouseName = null;
    target.mTvHousePhone = null;
    target.mIvHousePhone = null;
    target.mTvPostTime = null;
    target.mTvPostNum = null;
    target.mTvPostFrom = null;
    target.mTvPostDuty = null;
    target.mTvHouseNum = null;
    target.mPublicLayout = null;
    target.mTvPublicName = null;
    target.mTvPublicLocal = null;
    target.mTvPublicFunction = null;
    target.mTvDeviceName = null;
    target.mTvLabelOne = null;
    target.mTvLabelTwo = null;
    target.mVoiceDisplay = null;
    target.mPic = null;
    target.mAppointTime = null;
    target.mPostType = null;
    target.mPostSmallType = null;
    target.mBtnRobOrDispatch = null;
    target.mBtnTransmit = null;
    target.mBtnToKP = null;
    target.mTvCommName = null;
  }
}
