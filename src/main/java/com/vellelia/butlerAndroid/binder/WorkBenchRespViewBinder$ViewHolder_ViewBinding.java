/*
 * Looks up the row's required FrameLayout by id and assigns it to the view holder's
 * mContentLayout, then drops that reference again on unbind.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class WorkBenchRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private WorkBenchRespViewBinder.ViewHolder target;

  @UiThread
  public WorkBenchRespViewBinder$ViewHolder_ViewBinding(WorkBenchRespViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.mContentLayout, "field 'mContentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchRespViewBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
  }
}
