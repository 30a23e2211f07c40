/*
 * Looks up each view field of the post register screen by its layout id, assigns it to the
 * activity, and nulls the same fields on unbind. The constructor that takes only the activity
 * searches from the window's decor view, while the two-argument one searches from any given root.
 * Every lookup is required and typed, so a missing id or a view of the wrong class fails when the
 * binding is constructed rather than later, when the field is used. The unbind list mirrors the
 * bind list field for field, so the two must be kept in step.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.postregister;

import android.view.View;
import android.widget.EditText;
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

public class PostRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it to mark the bindings as cleared.
   */
  private PostRegisterActivity target;

  @UiThread
  public PostRegisterActivity_ViewBinding(PostRegisterActivity target) {
    // Searching from the decor view finds ids anywhere in the activity's window, but the content
    // must already be inflated for any of the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostRegisterActivity_ViewBinding(PostRegisterActivity target, View source) {
    // The target is stored before the lookups so that unbind can later reach and clear the same
    // activity.
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class; the quoted text
    // names the field in the exception thrown when the view is absent or has another type.
    target.mPostAddress = Utils.findRequiredViewAsType(source, R.id.mPostAddress, "field 'mPostAddress'", ChooseView.class);
    target.mPostFrom = Utils.findRequiredViewAsType(source, R.id.mPostFrom, "field 'mPostFrom'", ChooseView.class);
    target.mPostWay = Utils.findRequiredViewAsType(source, R.id.mPostWay, "field 'mPostWay'", ChooseView.class);
    target.mPostIsComplained = Utils.findRequiredViewAsType(source, R.id.mPostIsComplained, "field 'mPostIsComplained'", ChooseView.class);
    target.mProjectName = Utils.findRequiredViewAsType(source, R.id.mProjectName, "field 'mProjectName'", ChooseView.class);
    target.mPostType = Utils.findRequiredViewAsType(source, R.id.mPostType, "field 'mPostType'", ChooseView.class);
    target.mHouseNum = Utils.findRequiredViewAsType(source, R.id.mHouseNum, "field 'mHouseNum'", ChooseView.class);
    target.mHouseName = Utils.findRequiredViewAsType(source, R.id.mHouseName, "field 'mHouseName'", ChooseView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.mTime, "field 'mTime'", ChooseView.class);
    // Plain EditText and ImageView fields sit beside the custom ChooseView ones; each layout view
    // must be of exactly the class named in its call, or the cast fails.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.mIvClear, "field 'mIvClear'", ImageView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
    target.mIvClearPhone = Utils.findRequiredViewAsType(source, R.id.mIvClearPhone, "field 'mIvClearPhone'", ImageView.class);
    target.mEtPostName = Utils.findRequiredViewAsType(source, R.id.mEtPostName, "field 'mEtPostName'", EditText.class);
    target.mEtHousePhone = Utils.findRequiredViewAsType(source, R.id.mEtHousePhone, "field 'mEtHousePhone'", EditText.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.mPhoneLayout, "field 'mPhoneLayout'", LinearLayout.class);
    target.mIvClearHousePhone = Utils.findRequiredViewAsType(source, R.id.mIvClearHousePhone, "field 'mIvClearHousePhone'", ImageView.class);
    target.mIvClearPostName = Utils.findRequiredViewAsType(source, R.id.mIvClearPostName, "field 'mIvClearPostName'", ImageView.class);
    target.mEtPostPhone = Utils.findRequiredViewAsType(source, R.id.mEtPostPhone, "field 'mEtPostPhone'", EditText.class);
    target.mIvClearPostPhone = Utils.findRequiredViewAsType(source, R.id.mIvClearPostPhone, "field 'mIvClearPostPhone'", ImageView.class);
    // The picture row must be an ImageLinesView in the layout for this typed lookup to succeed.
    target.mPic = Utils.findRequiredViewAsType(source, R.id.mPic, "field 'mPic'", ImageLinesView.class);
    target.mPublicName = Utils.findRequiredViewAsType(source, R.id.mPublicName, "field 'mPublicName'", ChooseView.class);
    target.mPublicLocal = Utils.findRequiredViewAsType(source, R.id.mPublicLocal, "field 'mPublicLocal'", ChooseView.class);
    target.mPublicFunction = Utils.findRequiredViewAsType(source, R.id.mPublicFunction, "field 'mPublicFunction'", ChooseView.class);
    target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.mDeviceName, "field 'mDeviceName'", ChooseView.class);
    // Fields ending in 1 or 2 have ids of their own and are bound independently of the similarly
    // named fields above.
    target.mPostType2 = Utils.findRequiredViewAsType(source, R.id.mPostType2, "field 'mPostType2'", ChooseView.class);
    target.mHouseNum1 = Utils.findRequiredViewAsType(source, R.id.mHouseNum1, "field 'mHouseNum1'", ChooseView.class);
    target.mHouseName1 = Utils.findRequiredViewAsType(source, R.id.mHouseName1, "field 'mHouseName1'", ChooseView.class);
    target.mEtHousePhone1 = Utils.findRequiredViewAsType(source, R.id.mEtHousePhone1, "field 'mEtHousePhone1'", EditText.class);
    target.misNeed = Utils.findRequiredViewAsType(source, R.id.misNeed, "field 'misNeed'", TextView.class);
    target.mPhoneLayout1 = Utils.findRequiredViewAsType(source, R.id.mPhoneLayout1, "field 'mPhoneLayout1'", LinearLayout.class);
    target.mIvClearHousePhone1 = Utils.findRequiredViewAsType(source, R.id.mIvClearHousePhone1, "field 'mIvClearHousePhone1'", ImageView.class);
    target.mPostDept = Utils.findRequiredViewAsType(source, R.id.mPostDept, "field 'mPostDept'", ChooseView.class);
    target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.mIvOpen, "field 'mIvOpen'", ImageView.class);
    target.mLLOpen = Utils.findRequiredViewAsType(source, R.id.mLLOpen, "field 'mLLOpen'", LinearLayout.class);
    target.mLLUpLoadLayout = Utils.findRequiredViewAsType(source, R.id.mLLUpLoadLayout, "field 'mLLUpLoadLayout'", LinearLayout.class);
    target.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.mIvSwitch, "field 'mIvSwitch'", ImageView.class);
    // The input and voice display fields are custom view types, so replacing either in the layout
    // with a different class would make its lookup throw here.
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.mInputView, "field 'mInputView'", InputView.class);
    target.mVoiceDisplay = Utils.findRequiredViewAsType(source, R.id.mVoiceDisplay, "field 'mVoiceDisplay'", VoiceDisplayView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostRegisterActivity target = this.target;
    // A repeated unbind throws, because the first call already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so the guard above fires on any later call.
    this.target = null;

    // Each field bound in the constructor is set to null here so the activity keeps no view
    // references after unbind; a field added to the constructor also needs a matching line in this
    // list.
    target.mPostAddress = null;
    target.mPostFrom = null;
    target.mPostWay = null;
    target.mPostIsComplained = null;
    target.mProjectName = null;
    target.mPostType = null;
    target.mHouseNum = null;
    target.mHouseName = null;
    target.mTime = null;
    target.mEtName = null;
    target.mIvClear = null;
    target.mEtPhone = null;
    target.mIvClearPhone = null;
    target.mEtPostName = null;
    target.mEtHousePhone = null;
    target.mPhoneLayout = null;
    target.mIvClearHousePhone = null;
    target.mIvClearPostName = null;
    target.mEtPostPhone = null;
    target.mIvClearPostPhone = null;
    target.mPic = null;
    target.mPublicName = null;
    target.mPublicLocal = null;
    target.mPublicFunction = null;
    target.mDeviceName = null;
    target.mPostType2 = null;
    target.mHouseNum1 = null;
    target.mHouseName1 = null;
    target.mEtHousePhone1 = null;
    // misNeed is bound as a TextView, unlike its ChooseView neighbours, but it is cleared the same
    // way.
    target.misNeed = null;
    target.mPhoneLayout1 = null;
    target.mIvClearHousePhone1 = null;
    target.mPostDept = null;
    target.mIvOpen = null;
    target.mLLOpen = null;
    target.mLLUpLoadLayout = null;
    target.mIvSwitch = null;
    target.mInputView = null;
    // The last field cleared matches the last one bound, which keeps the bind and unbind lists in
    // the same order.
    target.mVoiceDisplay = null;
  }
}
