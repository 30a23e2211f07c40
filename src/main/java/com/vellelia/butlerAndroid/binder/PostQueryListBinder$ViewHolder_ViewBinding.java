/*
 * Connects each field of a PostQueryListBinder.ViewHolder to the child view with the matching id
 * inside the row view, and clears those fields again on unbind. The constructor looks up all
 * seventeen views by id and expected type through Utils.findRequiredViewAsType, which throws when
 * a view is missing or has another type, so the row layout and the holder's fields must stay in
 * step. unbind works once per binding: the held reference is cleared first, so a second call
 * throws.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.RTextView;

public class PostQueryListBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled; it becomes null on unbind, and that null is how a
   * repeated unbind is detected.
   */
  private PostQueryListBinder.ViewHolder holder;

  @UiThread
  public PostQueryListBinder$ViewHolder_ViewBinding(PostQueryListBinder.ViewHolder target,
      View source) {
    this.holder = target;

    // The quoted field description is only used in the error message raised when the id is absent
    // or the view cannot be cast to the requested class.
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.mIvSelected, "field 'mIvSelected'", ImageView.class);
    target.mTvSingleNotice = Utils.findRequiredViewAsType(source, R.id.mTvSingleNotice, "field 'mTvSingleNotice'", RTextView.class);
    target.mTwoNoticeLayout = Utils.findRequiredViewAsType(source, R.id.mTwoNoticeLayout, "field 'mTwoNoticeLayout'", LinearLayout.class);
    target.mTvNoticeOne = Utils.findRequiredViewAsType(source, R.id.mTvNoticeOne, "field 'mTvNoticeOne'", RTextView.class);
    target.mTvNoticeTwo = Utils.findRequiredViewAsType(source, R.id.mTvNoticeTwo, "field 'mTvNoticeTwo'", RTextView.class);
    target.mTvComplain = Utils.findRequiredViewAsType(source, R.id.mTvComplain, "field 'mTvComplain'", RTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.mContentLayout, "field 'mContentLayout'", LinearLayout.class);
    target.mLabelLayout = Utils.findRequiredViewAsType(source, R.id.mLabelLayout, "field 'mLabelLayout'", LinearLayout.class);
    target.mTvLabelOne = Utils.findRequiredViewAsType(source, R.id.mTvLabelOne, "field 'mTvLabelOne'", RTextView.class);
    target.mTvLabelTwo = Utils.findRequiredViewAsType(source, R.id.mTvLabelTwo, "field 'mTvLabelTwo'", RTextView.class);
    target.mTvLabelThree = Utils.findRequiredViewAsType(source, R.id.mTvLabelThree, "field 'mTvLabelThree'", RTextView.class);
    target.mTvLabelFour = Utils.findRequiredViewAsType(source, R.id.mTvLabelFour, "field 'mTvLabelFour'", RTextView.class);
    target.mIvVoice = Utils.findRequiredViewAsType(source, R.id.mIvVoice, "field 'mIvVoice'", ImageView.class);
    target.mTvVoiceTime = Utils.findRequiredViewAsType(source, R.id.mTvVoiceTime, "field 'mTvVoiceTime'", TextView.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.mIvPhone, "field 'mIvPhone'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostQueryListBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Marking the binding spent before touching the fields makes any later unbind call reach the
    // exception above.
    this.holder = null;

    // Dropping every view reference lets the row's views be collected even while the holder object
    // itself is still reachable.
    holder.mIvSelected = null;
    holder.mTvSingleNotice = null;
    holder.mTwoNoticeLayout = null;
    holder.mTvNoticeOne = null;
    holder.mTvNoticeTwo = null;
    holder.mTvComplain = null;
    holder.mTvTitle = null;
    holder.mContentLayout = null;
    holder.mLabelLayout = null;
    holder.mTvLabelOne = null;
    holder.mTvLabelTwo = null;
    holder.mTvLabelThree = null;
    holder.mTvLabelFour = null;
    holder.mIvVoice = null;
    holder.mTvVoiceTime = null;
    holder.mIvPhone = null;
    holder.progressBar = null;
  }
}
