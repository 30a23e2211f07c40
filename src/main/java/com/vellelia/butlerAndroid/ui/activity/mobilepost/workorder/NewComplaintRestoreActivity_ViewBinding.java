/*
 * Wires the activity's view fields to views in a layout. Each field is looked up by its id and
 * cast to its declared type, and unbind clears them again. The one-argument constructor uses the
 * activity window's decor view as the lookup root. unbind can run only once.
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
import com.vellelia.butlerAndroid.view.ChooseView;
import com.vellelia.butlerAndroid.view.InputView;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.veltalin.compontent_widget.ImageLinesView;

public class NewComplaintRestoreActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; null after unbind, which is how a second unbind is detected.
   */
  private NewComplaintRestoreActivity target;

  @UiThread
  public NewComplaintRestoreActivity_ViewBinding(NewComplaintRestoreActivity target) {
    // Looks views up in the decor view, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewComplaintRestoreActivity_ViewBinding(NewComplaintRestoreActivity target, View source) {
    this.target = target;

    // A required lookup; the quoted name identifies the field in the error if the id is missing or
    // has the wrong type.
    target.mTvHouseNum = Utils.findRequiredViewAsType(source, R.id.mTvHouseNum, "field 'mTvHouseNum'", TextView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.mTvHouseName, "field 'mTvHouseName'", TextView.class);
    target.mTvHousePhone = Utils.findRequiredViewAsType(source, R.id.mTvHousePhone, "field 'mTvHousePhone'", TextView.class);
    target.mIvHousePhone = Utils.findRequiredViewAsType(source, R.id.mIvHousePhone, "field 'mIvHousePhone'", ImageView.class);
    target.mTvDisposeName = Utils.findRequiredViewAsType(source, R.id.mTvDisposeName, "field 'mTvDisposeName'", TextView.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.mIvPhone, "field 'mIvPhone'", ImageView.class);
    target.mTvPostPhone = Utils.findRequiredViewAsType(source, R.id.mTvPostPhone, "field 'mTvPostPhone'", TextView.class);
    target.mTvPostTime = Utils.findRequiredViewAsType(source, R.id.mTvPostTime, "field 'mTvPostTime'", TextView.class);
    // The raw ChooseView class is passed because the field's generic type argument cannot be
    // written as a class literal.
    target.mComplaintDegree = Utils.findRequiredViewAsType(source, R.id.mComplaintDegree, "field 'mComplaintDegree'", ChooseView.class);
    target.mTvYX = Utils.findRequiredViewAsType(source, R.id.mTvYX, "field 'mTvYX'", TextView.class);
    target.mTvWX = Utils.findRequiredViewAsType(source, R.id.mTvWX, "field 'mTvWX'", TextView.class);
    target.mPic = Utils.findRequiredViewAsType(source, R.id.mPic, "field 'mPic'", ImageLinesView.class);
    target.mVoiceDisplay = Utils.findRequiredViewAsType(source, R.id.mVoiceDisplay, "field 'mVoiceDisplay'", VoiceDisplayView.class);
    target.mLLBottomLayout = Utils.findRequiredViewAsType(source, R.id.mLLBottomLayout, "field 'mLLBottomLayout'", LinearLayout.class);
    target.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.mIvSwitch, "field 'mIvSwitch'", ImageView.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.mInputView, "field 'mInputView'", InputView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.mContentTv, "field 'mContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewComplaintRestoreActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference so the activity no longer holds the views once unbound.
    target.mTvHouseNum = null;
    target.mTvHouseName = null;
    target.mTvHousePhone = null;
    target.mIvHousePhone = null;
    target.mTvDisposeName = null;
    target.mIvPhone = null;
    target.mTvPostPhone = null;
    target.mTvPostTime = null;
    target.mComplaintDegree = null;
    target.mTvYX = null;
    target.mTvWX = null;
    target.mPic = null;
    target.mVoiceDisplay = null;
    target.mLLBottomLayout = null;
    target.mIvSwitch = null;
    target.mInputView = null;
    target.mContentTv = null;
  }
}
