/*
 * Assigns each view field of a CloseDetailListBinder.ViewHolder from the inflated row and clears
 * them all again in unbind. ButterKnife.bind(holder, itemView) in the holder's constructor finds
 * this class by the holder's binary name and runs the constructor. unbind is the reverse step and
 * is allowed only once per binding.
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

public class CloseDetailListBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields. It is null once unbind has run, which is how a
   * second call is detected.
   */
  private CloseDetailListBinder.ViewHolder holder;

  @UiThread
  public CloseDetailListBinder$ViewHolder_ViewBinding(CloseDetailListBinder.ViewHolder target,
      View source) {
    this.holder = target;

    // Each lookup searches source for the id and casts the view to the given class. ButterKnife
    // throws IllegalStateException naming the quoted field if the id is absent or the view has
    // another type, so a layout missing any of these ids fails when the row is created, not on
    // first use.
    target.mTvItemTitle = Utils.findRequiredViewAsType(source, R.id.mTvItemTitle, "field 'mTvItemTitle'", TextView.class);
    target.mIvPostOpen = Utils.findRequiredViewAsType(source, R.id.mIvPostOpen, "field 'mIvPostOpen'", ImageView.class);
    target.mCloseLayout = Utils.findRequiredViewAsType(source, R.id.mCloseLayout, "field 'mCloseLayout'", LinearLayout.class);
    target.mTvCloseType = Utils.findRequiredViewAsType(source, R.id.mTvCloseType, "field 'mTvCloseType'", TextView.class);
    target.mTvCloseTime = Utils.findRequiredViewAsType(source, R.id.mTvCloseTime, "field 'mTvCloseTime'", TextView.class);
    target.mReturnLayout = Utils.findRequiredViewAsType(source, R.id.mReturnLayout, "field 'mReturnLayout'", RelativeLayout.class);
    target.mTvReturnResult = Utils.findRequiredViewAsType(source, R.id.mTvReturnResult, "field 'mTvReturnResult'", TextView.class);
    target.mTvReturnComment = Utils.findRequiredViewAsType(source, R.id.mTvReturnComment, "field 'mTvReturnComment'", TextView.class);
    target.mTvReturnName = Utils.findRequiredViewAsType(source, R.id.mTvReturnName, "field 'mTvReturnName'", TextView.class);
    target.mTvReturnCase = Utils.findRequiredViewAsType(source, R.id.mTvReturnCase, "field 'mTvReturnCase'", TextView.class);
    target.mTvReturnTime = Utils.findRequiredViewAsType(source, R.id.mTvReturnTime, "field 'mTvReturnTime'", TextView.class);
    target.mReturnTitle = Utils.findRequiredViewAsType(source, R.id.mReturnTitle, "field 'mReturnTitle'", RelativeLayout.class);
    target.mReturnTimeTop = Utils.findRequiredViewAsType(source, R.id.mReturnTimeTop, "field 'mReturnTimeTop'", TextView.class);
    target.mIvReturnOpen = Utils.findRequiredViewAsType(source, R.id.mIvReturnOpen, "field 'mIvReturnOpen'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.mTvDetailTitle, "field 'mTvDetailTitle'", TextView.class);
    target.mVoiceDisplay = Utils.findRequiredViewAsType(source, R.id.mVoiceDisplay, "field 'mVoiceDisplay'", VoiceDisplayView.class);
    target.mLLPostContentLayout = Utils.findRequiredViewAsType(source, R.id.mLLPostContentLayout, "field 'mLLPostContentLayout'", LinearLayout.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.mTopLayout, "field 'mTopLayout'", RelativeLayout.class);
    // mBottomLayout is declared as a plain View, so it is fetched without a type cast.
    target.mBottomLayout = Utils.findRequiredView(source, R.id.mBottomLayout, "field 'mBottomLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.holder is nulled so the fields can still be cleared
    // afterwards. The null check makes a repeated unbind throw instead of silently doing nothing.
    CloseDetailListBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Dropping every view reference lets the row's view tree be collected even if the holder
    // object outlives it.
    holder.mTvItemTitle = null;
    holder.mIvPostOpen = null;
    holder.mCloseLayout = null;
    holder.mTvCloseType = null;
    holder.mTvCloseTime = null;
    holder.mReturnLayout = null;
    holder.mTvReturnResult = null;
    holder.mTvReturnComment = null;
    holder.mTvReturnName = null;
    holder.mTvReturnCase = null;
    holder.mTvReturnTime = null;
    holder.mReturnTitle = null;
    holder.mReturnTimeTop = null;
    holder.mIvReturnOpen = null;
    holder.mTvTitle = null;
    holder.mTvDetailTitle = null;
    holder.mVoiceDisplay = null;
    holder.mLLPostContentLayout = null;
    holder.mTopLayout = null;
    holder.mBottomLayout = null;
  }
}
