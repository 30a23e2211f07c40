/*
 * Assigns ApprovalActivity's btnBack from the view tree and clears it on unbind. The one-argument
 * constructor searches the activity window's decor view. unbind may succeed only once.
 */
package com.vellelia.butlerAndroid.ui.activity.planapproval;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class ApprovalActivity_ViewBinding implements Unbinder {
  private ApprovalActivity boundActivity;

  @UiThread
  public ApprovalActivity_ViewBinding(ApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalActivity_ViewBinding(ApprovalActivity target, View source) {
    boundActivity = target;

    // Fails with an exception if R.id.btnBack is missing or is not a Button, naming the field in
    // the message.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalActivity target = this.boundActivity;
    // boundActivity is nulled right after this check, so a second unbind always reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    target.btnBack = null;
  }
}
