/*
 * Assigns the five views of BuildActivity to its fields and clears them again. Either constructor
 * looks up each view by id under a root view and assigns it, and the default root is the window's
 * decor view. unbind nulls the same fields and may run only once.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.screen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.StepView;
import com.lihang.ShadowLayout;

public class BuildActivity_ViewBinding implements Unbinder {
  private BuildActivity activity;

  @UiThread public BuildActivity_ViewBinding(BuildActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper @Override public void unbind() {
    BuildActivity activity = this.activity;
    // A second unbind throws, because the first call clears the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mEtSearch = null;
    activity.mStepView = null;
    activity.mStepLayout = null;
    activity.mSearchLayout = null;
    activity.mBtnScreen = null;
  }

  @UiThread public BuildActivity_ViewBinding(BuildActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, and the
    // quoted field name appears in that error.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.mStepView, "field 'mStepView'", StepView.class);
    target.mStepLayout = Utils.findRequiredViewAsType(source, R.id.mStepLayout, "field 'mStepLayout'", LinearLayout.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.mSearchLayout, "field 'mSearchLayout'", ShadowLayout.class);
    target.mBtnScreen = Utils.findRequiredViewAsType(source, R.id.mBtnScreen, "field 'mBtnScreen'", Button.class);
  }
}
