/*
 * Connects the follow-up row's ViewHolder fields to their views and later detaches them. The
 * constructor looks up each view id inside the inflated row and stores it in the matching holder
 * field. unbind() then sets every one of those fields back to null so the holder no longer refers
 * to the row's views. The two calls must come in that order, and unbind() can run only once per
 * binding.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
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

public class FollowUpDetailListBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the ViewHolder whose fields were filled. It is set to null by unbind(), and a second
   * unbind() call checks for that null.
   */
  private FollowUpDetailListBinder.ViewHolder holder;

  @UiThread
  public FollowUpDetailListBinder$ViewHolder_ViewBinding(FollowUpDetailListBinder.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Utils.findRequiredViewAsType searches source for the id and casts the result to the given
    // class. If the id is missing from the layout it throws, and the quoted field name goes into
    // that error message. A layout without one of these ids therefore fails as soon as the holder
    // is created.
    holder.mTvFollowUpType = Utils.findRequiredViewAsType(source, R.id.mTvFollowUpType, "field 'mTvFollowUpType'", TextView.class);
    holder.mTvDisposeName = Utils.findRequiredViewAsType(source, R.id.mTvDisposeName, "field 'mTvDisposeName'", TextView.class);
    holder.mIvPhone = Utils.findRequiredViewAsType(source, R.id.mIvPhone, "field 'mIvPhone'", ImageView.class);
    holder.mTvPostPhone = Utils.findRequiredViewAsType(source, R.id.mTvPostPhone, "field 'mTvPostPhone'", TextView.class);
    holder.mIvPostOpen = Utils.findRequiredViewAsType(source, R.id.mIvPostOpen, "field 'mIvPostOpen'", ImageView.class);
    holder.mTvFollowUpTime = Utils.findRequiredViewAsType(source, R.id.mTvFollowUpTime, "field 'mTvFollowUpTime'", TextView.class);
    holder.mLabelLayout = Utils.findRequiredViewAsType(source, R.id.mLabelLayout, "field 'mLabelLayout'", LinearLayout.class);
    holder.mTvLabel = Utils.findRequiredViewAsType(source, R.id.mTvLabel, "field 'mTvLabel'", TextView.class);
    holder.mTvDetail = Utils.findRequiredViewAsType(source, R.id.mTvDetail, "field 'mTvDetail'", TextView.class);
    holder.mVoiceDisplay = Utils.findRequiredViewAsType(source, R.id.mVoiceDisplay, "field 'mVoiceDisplay'", VoiceDisplayView.class);
    holder.mPic = Utils.findRequiredViewAsType(source, R.id.mPic, "field 'mPic'", ImageLinesView.class);
    holder.mLLPostContentLayout = Utils.findRequiredViewAsType(source, R.id.mLLPostContentLayout, "field 'mLLPostContentLayout'", LinearLayout.class);
    holder.mRlPostPeopleLayoutClose = Utils.findRequiredViewAsType(source, R.id.mRlPostPeopleLayoutClose, "field 'mRlPostPeopleLayoutClose'", RelativeLayout.class);
    holder.mRlPostPeopleLayout = Utils.findRequiredViewAsType(source, R.id.mRlPostPeopleLayout, "field 'mRlPostPeopleLayout'", RelativeLayout.class);
    holder.mTvDisposeNameClose = Utils.findRequiredViewAsType(source, R.id.mTvDisposeNameClose, "field 'mTvDisposeNameClose'", TextView.class);
    holder.mTvFollowUpTimeCLose = Utils.findRequiredViewAsType(source, R.id.mTvFollowUpTimeCLose, "field 'mTvFollowUpTimeCLose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is cleared before any of its views are nulled.
    // Any later call then finds null and throws instead of clearing the views again.
    FollowUpDetailListBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Every field the constructor set is cleared here, so a field added to the constructor needs a
    // matching line in this list.
    holder.mTvFollowUpType = null;
    holder.mTvDisposeName = null;
    holder.mIvPhone = null;
    holder.mTvPostPhone = null;
    holder.mIvPostOpen = null;
    holder.mTvFollowUpTime = null;
    holder.mLabelLayout = null;
    holder.mTvLabel = null;
    holder.mTvDetail = null;
    holder.mVoiceDisplay = null;
    holder.mPic = null;
    holder.mLLPostContentLayout = null;
    holder.mRlPostPeopleLayoutClose = null;
    holder.mRlPostPeopleLayout = null;
    holder.mTvDisposeNameClose = null;
    holder.mTvFollowUpTimeCLose = null;
  }
}
