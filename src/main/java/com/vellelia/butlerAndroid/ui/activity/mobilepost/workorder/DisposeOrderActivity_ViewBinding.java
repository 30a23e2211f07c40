/*
 * Binds the views of the work-order disposal screen from its layout into DisposeOrderActivity
 * fields by id, including the project's own ChooseView, InputView, VoiceDisplayView and
 * ImageLinesView. Each lookup goes through Utils.findRequiredViewAsType, which fails at once when
 * a view is missing or is not of the given type. unbind sets every bound field back to null and
 * clears the target, so a second call throws.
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

public class DisposeOrderActivity_ViewBinding implements Unbinder {
  private DisposeOrderActivity target;

  @UiThread
  public DisposeOrderActivity_ViewBinding(DisposeOrderActivity target) {
    // With no root given, views are searched from the window's decor view, which holds the whole
    // content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisposeOrderActivity_ViewBinding(DisposeOrderActivity target, View source) {
    this.target = target;

    // Owner details: house number, name and phone, with a separate image view next to the phone
    // text.
    target.mTvHouseNum = Utils.findRequiredViewAsType(source, R.id.mTvHouseNum, "field 'mTvHouseNum'", TextView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.mTvHouseName, "field 'mTvHouseName'", TextView.class);
    target.mTvHousePhone = Utils.findRequiredViewAsType(source, R.id.mTvHousePhone, "field 'mTvHousePhone'", TextView.class);
    target.mIvHousePhone = Utils.findRequiredViewAsType(source, R.id.mIvHousePhone, "field 'mIvHousePhone'", ImageView.class);
    // Handler details: disposer name, a phone image view, the poster's phone, and the posting and
    // appointment times.
    target.mTvDisposeName = Utils.findRequiredViewAsType(source, R.id.mTvDisposeName, "field 'mTvDisposeName'", TextView.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.mIvPhone, "field 'mIvPhone'", ImageView.class);
    target.mTvPostPhone = Utils.findRequiredViewAsType(source, R.id.mTvPostPhone, "field 'mTvPostPhone'", TextView.class);
    target.mTvPostTime = Utils.findRequiredViewAsType(source, R.id.mTvPostTime, "field 'mTvPostTime'", TextView.class);
    target.mTvAppointTime = Utils.findRequiredViewAsType(source, R.id.mTvAppointTime, "field 'mTvAppointTime'", TextView.class);
    // Attached pictures go into an ImageLinesView and a voice clip into a VoiceDisplayView.
    target.mPic = Utils.findRequiredViewAsType(source, R.id.mPic, "field 'mPic'", ImageLinesView.class);
    target.mVoiceDisplay = Utils.findRequiredViewAsType(source, R.id.mVoiceDisplay, "field 'mVoiceDisplay'", VoiceDisplayView.class);
    // Sign-in image and its layout, then a switch image and the InputView.
    target.mIvSignIn = Utils.findRequiredViewAsType(source, R.id.mIvSignIn, "field 'mIvSignIn'", ImageView.class);
    target.mLLSignInLayout = Utils.findRequiredViewAsType(source, R.id.mLLSignInLayout, "field 'mLLSignInLayout'", LinearLayout.class);
    target.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.mIvSwitch, "field 'mIvSwitch'", ImageView.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.mInputView, "field 'mInputView'", InputView.class);
    // Timeout section: its layout and its own VoiceDisplayView, separate from mVoiceDisplay above.
    target.mLLOutTimeLayout = Utils.findRequiredViewAsType(source, R.id.mLLOutTimeLayout, "field 'mLLOutTimeLayout'", LinearLayout.class);
    target.mOutTimeVoiceDisplay = Utils.findRequiredViewAsType(source, R.id.mOutTimeVoiceDisplay, "field 'mOutTimeVoiceDisplay'", VoiceDisplayView.class);
    // A ChooseView followed by two close options, abnormal and normal, shown as text views.
    target.mPostType2 = Utils.findRequiredViewAsType(source, R.id.mPostType2, "field 'mPostType2'", ChooseView.class);
    target.mTvCloseAbnormal = Utils.findRequiredViewAsType(source, R.id.mTvCloseAbnormal, "field 'mTvCloseAbnormal'", TextView.class);
    target.mTvCloseNormal = Utils.findRequiredViewAsType(source, R.id.mTvCloseNormal, "field 'mTvCloseNormal'", TextView.class);
    // Fee amount text and its enclosing layout.
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", TextView.class);
    target.mFeesLayout = Utils.findRequiredViewAsType(source, R.id.mFeesLayout, "field 'mFeesLayout'", LinearLayout.class);
    // Complaint section: its layout plus a ChooseView for the complaint degree.
    target.mComplaintLayout = Utils.findRequiredViewAsType(source, R.id.mComplaintLayout, "field 'mComplaintLayout'", LinearLayout.class);
    target.mComplaintDegree = Utils.findRequiredViewAsType(source, R.id.mComplaintDegree, "field 'mComplaintDegree'", ChooseView.class);
    // These two text views are bound only by their ids; their role is set elsewhere.
    target.mTvYX = Utils.findRequiredViewAsType(source, R.id.mTvYX, "field 'mTvYX'", TextView.class);
    target.mTvWX = Utils.findRequiredViewAsType(source, R.id.mTvWX, "field 'mTvWX'", TextView.class);
    // The field name differs from the layout id, which is modelContentTv without the m prefix;
    // renaming either needs this line updated.
    target.mModelContentTv = Utils.findRequiredViewAsType(source, R.id.modelContentTv, "field 'mModelContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisposeOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind finds null and throws "Bindings
    // already cleared."
    this.target = null;

    // Every field bound in the constructor is cleared here, so activity code that uses these views
    // after unbind gets null. A field added to the constructor also needs a line here.
    target.mTvHouseNum = null;
    target.mTvHouseName = null;
    target.mTvHousePhone = null;
    target.mIvHousePhone = null;
    target.mTvDisposeName = null;
    target.mIvPhone = null;
    target.mTvPostPhone = null;
    target.mTvPostTime = null;
    target.mTvAppointTime = null;
    target.mPic = null;
    target.mVoiceDisplay = null;
    target.mIvSignIn = null;
    target.mLLSignInLayout = null;
    target.mIvSwitch = null;
    target.mInputView = null;
    target.mLLOutTimeLayout = null;
    target.mOutTimeVoiceDisplay = null;
    target.mPostType2 = null;
    target.mTvCloseAbnormal = null;
    target.mTvCloseNormal = null;
    target.mTvMoney = null;
    target.mFeesLayout = null;
    target.mComplaintLayout = null;
    target.mComplaintDegree = null;
    target.mTvYX = null;
    target.mTvWX = null;
    target.mModelContentTv = null;
  }
}
