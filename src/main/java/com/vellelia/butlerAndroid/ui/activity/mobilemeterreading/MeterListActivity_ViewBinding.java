/*
 * Finds the view with id mChooseView, by default searching from the activity window's decor view,
 * and assigns it to MeterListActivity's mChooseView; unbind sets the field back to null.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilemeterreading;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.MeterChooseView;

public class MeterListActivity_ViewBinding implements Unbinder {
  private MeterListActivity target;

  @UiThread
  public MeterListActivity_ViewBinding(MeterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeterListActivity_ViewBinding(MeterListActivity target, View source) {
    this.target = target;

    target.mChooseView = Utils.findRequiredViewAsType(source, R.id.mChooseView, "field 'mChooseView'", MeterChooseView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterListActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChooseView = null;
  }
}
