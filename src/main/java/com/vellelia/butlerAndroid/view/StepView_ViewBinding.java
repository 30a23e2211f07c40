/*
 * ButterKnife view binding for StepView. The constructor finds the content row, the ellipsis label
 * and the scroll view by id in the source view and stores them in the target's fields; unbind
 * nulls them. The single-argument form searches the target itself.
 */
package com.vellelia.butlerAndroid.view;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class StepView_ViewBinding implements Unbinder {
  private StepView target;

  @UiThread
  public StepView_ViewBinding(StepView target) {
    this(target, target);
  }

  @UiThread
  public StepView_ViewBinding(StepView target, View source) {
    this.target = target;

    target.mLLContent = Utils.findRequiredViewAsType(source, R.id.mLLContent, "field 'mLLContent'", LinearLayout.class);
    target.mTvEllipsize = Utils.findRequiredViewAsType(source, R.id.mTvEllipsize, "field 'mTvEllipsize'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepView target = this.target;
    // Throws on a second unbind because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLContent = null;
    target.mTvEllipsize = null;
    target.mScrollView = null;
  }
}
