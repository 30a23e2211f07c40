/*
 * Wires the views of a complaint-restore list row to the fields of
 * ComplaintRestoreListBinder.ViewHolder and clears them again. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary name with "_ViewBinding" appended and runs
 * the constructor, which fills all nine fields. unbind must come after that, and only once: a
 * second call finds the stored holder already null and throws.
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

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.veltalin.compontent_widget.ImageLinesView;

public class ComplaintRestoreListBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It doubles as the marker that unbind has not yet run,
   * because unbind sets it to null.
   */
  private ComplaintRestoreListBinder.ViewHolder holder;

  @UiThread
  public ComplaintRestoreListBinder$ViewHolder_ViewBinding(
          ComplaintRestoreListBinder.ViewHolder target, View source) {
    this.holder = target;

    // Each lookup needs the id to be present in source with the given class; otherwise ButterKnife
    // throws and names the field from the description string. A layout change that drops or
    // retypes a view therefore fails when the holder is created, not when the view is first used.
    target.mTvComplaintRestoreTime = Utils.findRequiredViewAsType(source, R.id.mTvComplaintRestoreTime, "field 'mTvComplaintRestoreTime'", TextView.class);
    target.mIvPostOpen = Utils.findRequiredViewAsType(source, R.id.mIvPostOpen, "field 'mIvPostOpen'", ImageView.class);
    target.mTvRestoreName = Utils.findRequiredViewAsType(source, R.id.mTvRestoreName, "field 'mTvRestoreName'", TextView.class);
    target.mPic = Utils.findRequiredViewAsType(source, R.id.mPic, "field 'mPic'", ImageLinesView.class);
    target.mPicTitle = Utils.findRequiredViewAsType(source, R.id.mPicTitle, "field 'mPicTitle'", TextView.class);
    target.mLLPostContentLayout = Utils.findRequiredViewAsType(source, R.id.mLLPostContentLayout, "field 'mLLPostContentLayout'", LinearLayout.class);
    target.mVoiceDisplay = Utils.findRequiredViewAsType(source, R.id.mVoiceDisplay, "field 'mVoiceDisplay'", VoiceDisplayView.class);
    target.mTvDegree = Utils.findRequiredViewAsType(source, R.id.mTvDegree, "field 'mTvDegree'", TextView.class);
    target.mTvDegreeXZ = Utils.findRequiredViewAsType(source, R.id.mTvDegreeXZ, "field 'mTvDegreeXZ'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintRestoreListBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The stored holder is cleared before the fields, so a repeated unbind hits the check above
    // instead of nulling the fields a second time.
    this.holder = null;

    // Dropping every view reference means the holder no longer keeps the row's views alive.
    holder.mTvComplaintRestoreTime = null;
    holder.mIvPostOpen = null;
    holder.mTvRestoreName = null;
    holder.mPic = null;
    holder.mPicTitle = null;
    holder.mLLPostContentLayout = null;
    holder.mVoiceDisplay = null;
    holder.mTvDegree = null;
    holder.mTvDegreeXZ = null;
  }
}
