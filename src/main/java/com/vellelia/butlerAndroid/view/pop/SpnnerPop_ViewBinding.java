/*
 * Binds three views from an inflated layout into the target's fields and clears them on unbind. It
 * follows the same pattern as the other binding class, with required lookups in the constructor
 * and a one-time release in unbind.
 */
package com.vellelia.butlerAndroid.view.pop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class SpnnerPop_ViewBinding implements Unbinder {
  private SpnnerPop target;

  @UiThread
  public SpnnerPop_ViewBinding(SpnnerPop target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a mismatched view class throws during
    // binding.
    target.mLLContent = Utils.findRequiredViewAsType(source, R.id.mLLContent, "field 'mLLContent'", LinearLayout.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.mParentLayout, "field 'mParentLayout'", FrameLayout.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.mIvImage, "field 'mIvImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpnnerPop target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLContent = null;
    target.mParentLayout = null;
    target.mIvImage = null;
  }
}
