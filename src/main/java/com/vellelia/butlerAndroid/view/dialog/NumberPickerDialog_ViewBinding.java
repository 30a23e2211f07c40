/*
 * Looks up the three view fields of NumberPickerDialog by layout ID in the dialog's decor view,
 * assigns them, and clears them on unbind. A missing ID or a view of the wrong type makes
 * findRequiredViewAsType fail.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.vellelia.butlerAndroid.R;

public class NumberPickerDialog_ViewBinding implements Unbinder {
  private NumberPickerDialog target;

  @UiThread
  public NumberPickerDialog_ViewBinding(NumberPickerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumberPickerDialog_ViewBinding(NumberPickerDialog target, View source) {
    this.target = target;

    target.mPicker = Utils.findRequiredViewAsType(source, R.id.mPicker, "field 'mPicker'", NumberPickerView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.mTvCancel, "field 'mTvCancel'", TextView.class);
    target.mTvDone = Utils.findRequiredViewAsType(source, R.id.mTvDone, "field 'mTvDone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberPickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw IllegalStateException.
    this.target = null;

    target.mPicker = null;
    target.mTvCancel = null;
    target.mTvDone = null;
  }
}
