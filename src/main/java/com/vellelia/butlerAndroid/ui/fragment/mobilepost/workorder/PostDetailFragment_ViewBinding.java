/*
 * Binds each view field of PostDetailFragment to the view with the matching id under a root view,
 * and clears those fields again. The constructor fills every field. unbind nulls the same fields
 * and the target reference, and it can succeed only once per binding object.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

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
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.veltalin.compontent_widget.ImageLinesView;
import com.veltalin.compontent_widget.RTextView;

public class PostDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind resets it to null and uses that null as the sign
   * that the bindings were already cleared.
   */
  private PostDetailFragment target;

  /**
   * Must run on the UI thread. source is the root searched for every id, so each id must exist in
   * the layout inflated into source or construction stops at the first missing one.
   */
  @UiThread
  public PostDetailFragment_ViewBinding(PostDetailFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException if the id is not found or the view
    // cannot be cast to the given class. The quoted field name goes into that message. The lookups
    // are independent of each other, so their order does not change the result.
    target.mIvPostPeopleOpen = Utils.findRequiredViewAsType(source, R.id.mIvPostPeopleOpen, "field 'mIvPostPeopleOpen'", ImageView.class);
    target.mIvPostOpen = Utils.findRequiredViewAsType(source, R.id.mIvPostOpen, "field 'mIvPostOpen'", ImageView.class);
    target.mIvPostContentOpen = Utils.findRequiredViewAsType(source, R.id.mIvPostContentOpen, "field 'mIvPostContentOpen'", ImageView.class);
    target.mRlPostPeopleLayout = Utils.findRequiredViewAsType(source, R.id.mRlPostPeopleLayout, "field 'mRlPostPeopleLayout'", RelativeLayout.class);
    target.mLLPostLayout = Utils.findRequiredViewAsType(source, R.id.mLLPostLayout, "field 'mLLPostLayout'", LinearLayout.class);
    target.mLLPostContentLayout = Utils.findRequiredViewAsType(source, R.id.mLLPostContentLayout, "field 'mLLPostContentLayout'", LinearLayout.class);
    target.mTvHouseNum = Utils.findRequiredViewAsType(source, R.id.mTvHouseNum, "field 'mTvHouseNum'", TextView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.mTvHouseName, "field 'mTvHouseName'", TextView.class);
    target.mTvHousePhone = Utils.findRequiredViewAsType(source, R.id.mTvHousePhone, "field 'mTvHousePhone'", TextView.class);
    target.mIvHousePhone = Utils.findRequiredViewAsType(source, R.id.mIvHousePhone, "field 'mIvHousePhone'", ImageView.class);
    target.mTvPostName = Utils.findRequiredViewAsType(source, R.id.mTvPostName, "field 'mTvPostName'", TextView.class);
    target.mTvPostPhone = Utils.findRequiredViewAsType(source, R.id.mTvPostPhone, "field 'mTvPostPhone'", TextView.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.mIvPhone, "field 'mIvPhone'", ImageView.class);
    target.mTvPostTime = Utils.findRequiredViewAsType(source, R.id.mTvPostTime, "field 'mTvPostTime'", TextView.class);
    target.mTvPostNum = Utils.findRequiredViewAsType(source, R.id.mTvPostNum, "field 'mTvPostNum'", TextView.class);
    target.mTvPostFrom = Utils.findRequiredViewAsType(source, R.id.mTvPostFrom, "field 'mTvPostFrom'", TextView.class);
    target.mTvPostDuty = Utils.findRequiredViewAsType(source, R.id.mTvPostDuty, "field 'mTvPostDuty'", TextView.class);
    target.mTvReceiveName = Utils.findRequiredViewAsType(source, R.id.mTvReceiveName, "field 'mTvReceiveName'", TextView.class);
    target.mTvReceivePhone = Utils.findRequiredViewAsType(source, R.id.mTvReceivePhone, "field 'mTvReceivePhone'", TextView.class);
    target.mTvChargeName = Utils.findRequiredViewAsType(source, R.id.mTvChargeName, "field 'mTvChargeName'", TextView.class);
    target.mTvChargePhone = Utils.findRequiredViewAsType(source, R.id.mTvChargePhone, "field 'mTvChargePhone'", TextView.class);
    target.mIvReceivePhone = Utils.findRequiredViewAsType(source, R.id.mIvReceivePhone, "field 'mIvReceivePhone'", ImageView.class);
    target.mIvChargePhone = Utils.findRequiredViewAsType(source, R.id.mIvChargePhone, "field 'mIvChargePhone'", ImageView.class);
    // These four fields are typed RTextView rather than TextView, so the layout must use that
    // widget class for these ids or the typed lookup throws.
    target.mCustTypeName = Utils.findRequiredViewAsType(source, R.id.mCustTypeName, "field 'mCustTypeName'", RTextView.class);
    target.mTvLabelOne = Utils.findRequiredViewAsType(source, R.id.mTvLabelOne, "field 'mTvLabelOne'", RTextView.class);
    target.mTvLabelTwo = Utils.findRequiredViewAsType(source, R.id.mTvLabelTwo, "field 'mTvLabelTwo'", RTextView.class);
    target.mTvLabelThree = Utils.findRequiredViewAsType(source, R.id.mTvLabelThree, "field 'mTvLabelThree'", RTextView.class);
    // The voice and picture fields use custom view classes, and the same type check applies to
    // them.
    target.mVoiceDisplay = Utils.findRequiredViewAsType(source, R.id.mVoiceDisplay, "field 'mVoiceDisplay'", VoiceDisplayView.class);
    target.mPic = Utils.findRequiredViewAsType(source, R.id.mPic, "field 'mPic'", ImageLinesView.class);
    target.mTvAppointTime = Utils.findRequiredViewAsType(source, R.id.mTvAppointTime, "field 'mTvAppointTime'", TextView.class);
    target.mPostType = Utils.findRequiredViewAsType(source, R.id.mPostType, "field 'mPostType'", TextView.class);
    target.mPostStation = Utils.findRequiredViewAsType(source, R.id.mPostStation, "field 'mPostStation'", TextView.class);
    // The two buttons are only bound here; this class attaches no click listeners to them.
    target.mBtnSignIn = Utils.findRequiredViewAsType(source, R.id.mBtnSignIn, "field 'mBtnSignIn'", Button.class);
    target.mBtnTransmit = Utils.findRequiredViewAsType(source, R.id.mBtnTransmit, "field 'mBtnTransmit'", Button.class);
    target.mTvCommName = Utils.findRequiredViewAsType(source, R.id.mTvCommName, "field 'mTvCommName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first while the fields below are still reached
    // through the copy.
    PostDetailFragment target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views, so a torn-down view
    // hierarchy is not kept reachable through the fragment. Reading any of these fields after
    // unbind gives null.
    target.mIvPostPeopleOpen = null;
    target.mIvPostOpen = null;
    target.mIvPostContentOpen = null;
    target.mRlPostPeopleLayout = null;
    target.mLLPostLayout = null;
    target.mLLPostContentLayout = null;
    target.mTvHouseNum = null;
    target.mTvHouseName = null;
    target.mTvHousePhone = null;
    target.mIvHousePhone = null;
    target.mTvPostName = null;
    target.mTvPostPhone = null;
    target.mIvPhone = null;
    target.mTvPostTime = null;
    target.mTvPostNum = null;
    target.mTvPostFrom = null;
    target.mTvPostDuty = null;
    target.mTvReceiveName = null;
    target.mTvReceivePhone = null;
    target.mTvChargeName = null;
    target.mTvChargePhone = null;
    target.mIvReceivePhone = null;
    target.mIvChargePhone = null;
    target.mCustTypeName = null;
    target.mTvLabelOne = null;
    target.mTvLabelTwo = null;
    target.mTvLabelThree = null;
    target.mVoiceDisplay = null;
    target.mPic = null;
    target.mTvAppointTime = null;
    target.mPostType = null;
    target.mPostStation = null;
    target.mBtnSignIn = null;
    target.mBtnTransmit = null;
    target.mTvCommName = null;
  }
}
