/*
 * Connects each view field of NewMaterialActivity to the view with the matching id under a root
 * view, and detaches them again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root. The two-argument one does the lookups; each finds the id, casts it to
 * the field's type and raises an error naming the field when the view is missing. unbind may run
 * only once: it clears the target reference, nulls every field, and a second call throws.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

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
import com.vellelia.butlerAndroid.view.ChooseView;
import com.google.android.flexbox.FlexboxLayout;

public class NewMaterialActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeat call is detected.
   */
  private NewMaterialActivity target;

  @UiThread
  public NewMaterialActivity_ViewBinding(NewMaterialActivity target) {
    // The decor view spans the whole window, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMaterialActivity_ViewBinding(NewMaterialActivity target, View source) {
    this.target = target;

    target.mTvHouseNum = Utils.findRequiredViewAsType(source, R.id.mTvHouseNum, "field 'mTvHouseNum'", TextView.class);
    target.mTvDisposeName = Utils.findRequiredViewAsType(source, R.id.mTvDisposeName, "field 'mTvDisposeName'", TextView.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.mIvPhone, "field 'mIvPhone'", ImageView.class);
    target.mTvPostPhone = Utils.findRequiredViewAsType(source, R.id.mTvPostPhone, "field 'mTvPostPhone'", TextView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.mTvHouseName, "field 'mTvHouseName'", TextView.class);
    target.mTvHousePhone = Utils.findRequiredViewAsType(source, R.id.mTvHousePhone, "field 'mTvHousePhone'", TextView.class);
    target.mIvHousePhone = Utils.findRequiredViewAsType(source, R.id.mIvHousePhone, "field 'mIvHousePhone'", ImageView.class);
    target.mTvPostTime = Utils.findRequiredViewAsType(source, R.id.mTvPostTime, "field 'mTvPostTime'", TextView.class);
    target.mTvAppointTime = Utils.findRequiredViewAsType(source, R.id.mTvAppointTime, "field 'mTvAppointTime'", TextView.class);
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.mStoreName, "field 'mStoreName'", ChooseView.class);
    target.mUse = Utils.findRequiredViewAsType(source, R.id.mUse, "field 'mUse'", ChooseView.class);
    target.mEtDes = Utils.findRequiredViewAsType(source, R.id.mEtDes, "field 'mEtDes'", EditText.class);
    target.mMaterialLayout = Utils.findRequiredViewAsType(source, R.id.mMaterialLayout, "field 'mMaterialLayout'", LinearLayout.class);
    target.mEtMaterialSearch = Utils.findRequiredViewAsType(source, R.id.mEtMaterialSearch, "field 'mEtMaterialSearch'", EditText.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.mIvClear, "field 'mIvClear'", ImageView.class);
    target.mChooseItem = Utils.findRequiredViewAsType(source, R.id.mChooseItem, "field 'mChooseItem'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMaterialActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    // Once nulled, the views can be released with the activity, and any later read of these fields
    // gives null.
    target.mTvHouseNum = null;
    target.mTvDisposeName = null;
    target.mIvPhone = null;
    target.mTvPostPhone = null;
    target.mTvHouseName = null;
    target.mTvHousePhone = null;
    target.mIvHousePhone = null;
    target.mTvPostTime = null;
    target.mTvAppointTime = null;
    target.mStoreName = null;
    target.mUse = null;
    target.mEtDes = null;
    target.mMaterialLayout = null;
    target.mEtMaterialSearch = null;
    target.mIvClear = null;
    target.mChooseItem = null;
  }
}
