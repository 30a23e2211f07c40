/*
 * Assigns StaffListActivity's five view fields from their same-named ids in one constructor and
 * nulls them all in unbind. The one-argument form searches the activity window's decor view, so
 * the layout must already be set.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class StaffListActivity_ViewBinding implements Unbinder {
  private StaffListActivity target;

  @UiThread
  public StaffListActivity_ViewBinding(StaffListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffListActivity_ViewBinding(StaffListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. The first absent view
    // therefore aborts binding, and the fields after it stay unset.
    target.mTvChooseAll = Utils.findRequiredViewAsType(source, R.id.mTvChooseAll, "field 'mTvChooseAll'", TextView.class);
    target.mTvStaffName = Utils.findRequiredViewAsType(source, R.id.mTvStaffName, "field 'mTvStaffName'", TextView.class);
    target.mTvChooseNum = Utils.findRequiredViewAsType(source, R.id.mTvChooseNum, "field 'mTvChooseNum'", TextView.class);
    target.mBtnSignIn = Utils.findRequiredViewAsType(source, R.id.mBtnSignIn, "field 'mBtnSignIn'", Button.class);
    target.mBtnSignOut = Utils.findRequiredViewAsType(source, R.id.mBtnSignOut, "field 'mBtnSignOut'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffListActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than silently succeed;
    // afterwards these five fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChooseAll = null;
    target.mTvStaffName = null;
    target.mTvChooseNum = null;
    target.mBtnSignIn = null;
    target.mBtnSignOut = null;
  }
}
