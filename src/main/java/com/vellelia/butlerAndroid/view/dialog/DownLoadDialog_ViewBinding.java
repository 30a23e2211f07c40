/*
 * Butter Knife binding for DownLoadDialog: it resolves the cancel icon, the progress text and the
 * progress bar from a source view into the dialog's fields, checking each type, and unbind nulls
 * them.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.ProgressBar;

public class DownLoadDialog_ViewBinding  implements Unbinder {
  private DownLoadDialog target;

  @UiThread
  public DownLoadDialog_ViewBinding(DownLoadDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadDialog_ViewBinding(DownLoadDialog target, View source) {
    this.target = target;

    target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.mIvCancel, "field 'mIvCancel'", ImageView.class);
    target.mTvPress = Utils.findRequiredViewAsType(source, R.id.mTvPress, "field 'mTvPress'", TextView.class);
    // The type check is against the app's own ProgressBar class, not android.widget.ProgressBar.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.mProgress, "field 'mProgress'", com.vellelia.butlerAndroid.view.ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCancel = null;
    target.mTvPress = null;
    target.mProgress = null;
  }
}
