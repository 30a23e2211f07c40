/*
 * Assigns PlanDetailActivity's content layout and its two buttons from the view tree, and nulls
 * all three on unbind. The one-argument constructor searches the activity window's decor view, and
 * the two-argument form takes any root view.
 */
package com.vellelia.butlerAndroid.ui.activity.planapproval;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class PlanDetailActivity_ViewBinding implements Unbinder {
  private PlanDetailActivity boundActivity;

  @UiThread
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target, View source) {
    boundActivity = target;

    // Each lookup throws if its id is missing or the view is of another type, naming the field in
    // the message, so all three views must exist in the layout.
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.mContentLayout, "field 'mContentLayout'", FrameLayout.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.mBtnBack, "field 'mBtnBack'", Button.class);
    target.mBtnPass = Utils.findRequiredViewAsType(source, R.id.mBtnPass, "field 'mBtnPass'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanDetailActivity target = this.boundActivity;
    // boundActivity is cleared on the first call, so any second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    // All three fields are nulled so the activity holds no view references after unbinding.
    target.mContentLayout = null;
    target.mBtnBack = null;
    target.mBtnPass = null;
  }
}
