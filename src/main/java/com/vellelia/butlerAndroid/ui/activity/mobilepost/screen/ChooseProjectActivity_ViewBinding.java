/*
 * Assigns the four views that ChooseProjectActivity declares with @BindView and nulls them on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.screen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.StepView;

public class ChooseProjectActivity_ViewBinding implements Unbinder {
  private ChooseProjectActivity activity;

  @UiThread public ChooseProjectActivity_ViewBinding(ChooseProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper @Override public void unbind() {
    ChooseProjectActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeated unbind throw instead of doing nothing.
    this.activity = null;

    activity.mEtSearch = null;
    activity.mStepView = null;
    activity.mTvOne = null;
    activity.mBtnScreen = null;
  }

  @UiThread public ChooseProjectActivity_ViewBinding(ChooseProjectActivity target, View source) {
    this.activity = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // the wrong class.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.mStepView, "field 'mStepView'", StepView.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.mTvOne, "field 'mTvOne'", TextView.class);
    target.mBtnScreen = Utils.findRequiredViewAsType(source, R.id.mBtnScreen, "field 'mBtnScreen'", Button.class);
  }
}
