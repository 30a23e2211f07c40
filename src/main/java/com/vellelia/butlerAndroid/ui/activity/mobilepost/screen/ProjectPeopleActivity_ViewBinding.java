/*
 * Connects the five view fields of ProjectPeopleActivity to views found by id inside a root view,
 * and clears those fields again on unbind.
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

public class ProjectPeopleActivity_ViewBinding implements Unbinder {
  private ProjectPeopleActivity target;

  @UiThread
  public ProjectPeopleActivity_ViewBinding(ProjectPeopleActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectPeopleActivity_ViewBinding(ProjectPeopleActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent or the view has
    // another type.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.mStepView, "field 'mStepView'", StepView.class);
    target.mStepLayout = Utils.findRequiredViewAsType(source, R.id.mStepLayout, "field 'mStepLayout'", LinearLayout.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.mSearchLayout, "field 'mSearchLayout'", ShadowLayout.class);
    target.mBtnScreen = Utils.findRequiredViewAsType(source, R.id.mBtnScreen, "field 'mBtnScreen'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectPeopleActivity target = this.target;
    // A second unbind throws. The target reference is cleared before the fields are, so this
    // binder stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mStepView = null;
    target.mStepLayout = null;
    target.mSearchLayout = null;
    target.mBtnScreen = null;
  }
}
