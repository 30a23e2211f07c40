/*
 * Fills the four view fields of an EditTextView by looking up their ids in a source view, and
 * clears them on unbind. EditTextView reaches the two-argument constructor through
 * ButterKnife.bind(this, view), passing itself as both target and source.
 */
package com.vellelia.butlerAndroid.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class EditTextView_ViewBinding implements Unbinder {
  private EditTextView boundView;

  @UiThread
  public EditTextView_ViewBinding(EditTextView target) {
    this(target, target);
  }

  @UiThread
  public EditTextView_ViewBinding(EditTextView target, View source) {
    this.boundView = target;

    // A missing id or a view of a different class throws here, naming the field in the message.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.mEditText, "field 'mEditText'", EditText.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.mIvClear, "field 'mIvClear'", ImageView.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.mTvError, "field 'mTvError'", TextView.class);
    target.mShadow = Utils.findRequiredViewAsType(source, R.id.mShadow, "field 'mShadow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTextView target = this.boundView;
    // A second unbind finds boundView already null and fails instead of repeating the reset.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundView = null;

    target.mEditText = null;
    target.mIvClear = null;
    target.mTvError = null;
    target.mShadow = null;
  }
}
