/*
 * Connects the examine list screen's two choice fields to their views in the layout and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, so the
 * content must already be inflated; unbind may run only once.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.examine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.ChooseView;

public class ExamineListActivity_ViewBinding implements Unbinder {
  private ExamineListActivity target;

  @UiThread
  public ExamineListActivity_ViewBinding(ExamineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineListActivity_ViewBinding(ExamineListActivity target, View source) {
    this.target = target;

    target.mPostType = Utils.findRequiredViewAsType(source, R.id.mPostType, "field 'mPostType'", ChooseView.class);
    target.mPostProject = Utils.findRequiredViewAsType(source, R.id.mPostProject, "field 'mPostProject'", ChooseView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineListActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPostType = null;
    target.mPostProject = null;
  }
}
