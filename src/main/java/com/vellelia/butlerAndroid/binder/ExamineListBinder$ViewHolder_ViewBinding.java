/*
 * Fills the eleven view fields of ExamineListBinder.ViewHolder from an inflated examine-list row
 * and clears them in unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name with "_ViewBinding" appended and runs the constructor. Each lookup must
 * find its id with the stated class, or ButterKnife throws and names the field. unbind clears the
 * stored holder first and then every field, and it throws IllegalStateException if called a second
 * time.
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

import com.veltalin.compontent_widget.RTextView;

import com.vellelia.butlerAndroid.R;

public class ExamineListBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It becomes null on the first unbind, and that null is how
   * a repeat call is detected.
   */
  private ExamineListBinder.ViewHolder holder;

  @UiThread
  public ExamineListBinder$ViewHolder_ViewBinding(ExamineListBinder.ViewHolder target,
                                                  View source) {
    this.holder = target;

    // The single-notice view is looked up as RTextView, the widget whose vertical text and solid
    // color the list binder sets. The layout must therefore declare that class at this id, or
    // creating the holder fails.
    target.mTvSingleNotice = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvSingleNotice, "field 'mTvSingleNotice'", RTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mContentLayout, "field 'mContentLayout'", LinearLayout.class);
    target.mTvApplyName = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvApplyName, "field 'mTvApplyName'", TextView.class);
    target.mIvVoice = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mIvVoice, "field 'mIvVoice'", ImageView.class);
    target.mIvFocus = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mIvFocus, "field 'mIvFocus'", ImageView.class);
    target.incidentContentTv = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.incidentContentTv, "field 'incidentContentTv'", TextView.class);
    target.incidentDateTv = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.incidentDateTv, "field 'incidentDateTv'", TextView.class);
    target.incidentAreaTv = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.incidentAreaTv, "field 'incidentAreaTv'", TextView.class);
    target.mVoiceTimeTv = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mVoiceTimeTv, "field 'mVoiceTimeTv'", TextView.class);
    // Like every other lookup, this one is required, so the id has to exist in the layout even
    // though nothing else here reads it.
    target.incidentContentCommName = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.incidentContentCommName, "field 'incidentContentCommName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineListBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the stored holder before its fields makes a second unbind reach the check above.
    this.holder = null;

    // Releasing every view reference means the holder no longer keeps the row's views alive.
    holder.mTvSingleNotice = null;
    holder.mTvTitle = null;
    holder.mContentLayout = null;
    holder.mTvApplyName = null;
    holder.mIvVoice = null;
    holder.mIvFocus = null;
    holder.incidentContentTv = null;
    holder.incidentDateTv = null;
    holder.incidentAreaTv = null;
    holder.mVoiceTimeTv = null;
    holder.incidentContentCommName = null;
  }
}
