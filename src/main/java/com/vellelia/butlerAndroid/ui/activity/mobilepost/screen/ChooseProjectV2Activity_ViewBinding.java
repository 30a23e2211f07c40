/*
 * Binds the five @BindView fields of ChooseProjectV2Activity from a root view and clears them on
 * unbind. The default root is the decor view, and unbind works once, after which it throws.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.screen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.StepView;

public class ChooseProjectV2Activity_ViewBinding implements Unbinder {
  private ChooseProjectV2Activity activity;

  @UiThread public ChooseProjectV2Activity_ViewBinding(ChooseProjectV2Activity target) {
    // The decor view covers every view in the window, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper @Override public void unbind() {
    ChooseProjectV2Activity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Fields are nulled so the activity no longer holds the views after unbinding.
    activity.mEtSearch = null;
    activity.mStepView = null;
    activity.mStepLayout = null;
    activity.mTvOne = null;
    activity.mBtnScreen = null;
  }

  @UiThread public ChooseProjectV2Activity_ViewBinding(ChooseProjectV2Activity target, View source) {
    this.activity = target;

    // A missing id or a view of a different class raises an exception naming the field.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.mStepView, "field 'mStepView'", StepView.class);
    target.mStepLayout = Utils.findRequiredViewAsType(source, R.id.mStepLayout, "field 'mStepLayout'", LinearLayout.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.mTvOne, "field 'mTvOne'", TextView.class);
    target.mBtnScreen = Utils.findRequiredViewAsType(source, R.id.mBtnScreen, "field 'mBtnScreen'", Button.class);
  }
}
