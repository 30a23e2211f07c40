/*
 * Finds fourteen views of MeterReadingActivity by id and assigns them to its fields, by default
 * searching from the window's decor view, and unbind sets every field back to null. A missing id
 * or a view of the wrong class makes the lookup throw, so layout problems show up when the
 * activity binds rather than later.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilemeterreading;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.RTextView;
import com.lihang.ShadowLayout;

public class MeterReadingActivity_ViewBinding implements Unbinder {
  private MeterReadingActivity target;

  @UiThread
  public MeterReadingActivity_ViewBinding(MeterReadingActivity target) {
    // Using the decor view as the root lets ids anywhere in the activity window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeterReadingActivity_ViewBinding(MeterReadingActivity target, View source) {
    this.target = target;

    // Each field is assigned right after its own lookup, so if a later lookup throws, the fields
    // before it are already set.
    target.mLoadFail = Utils.findRequiredViewAsType(source, R.id.mLoadFail, "field 'mLoadFail'", RelativeLayout.class);
    target.mHand = Utils.findRequiredViewAsType(source, R.id.mHand, "field 'mHand'", RTextView.class);
    // The two ShadowLayout cards are bound as ShadowLayout, so the layout must use that class for
    // both ids.
    target.mPublicLayout = Utils.findRequiredViewAsType(source, R.id.mPublicLayout, "field 'mPublicLayout'", ShadowLayout.class);
    target.mTvPublicTitle = Utils.findRequiredViewAsType(source, R.id.mTvPublicTitle, "field 'mTvPublicTitle'", TextView.class);
    target.mTvPublicTotal = Utils.findRequiredViewAsType(source, R.id.mTvPublicTotal, "field 'mTvPublicTotal'", TextView.class);
    target.mTvPublicSuccess = Utils.findRequiredViewAsType(source, R.id.mTvPublicSuccess, "field 'mTvPublicSuccess'", TextView.class);
    target.mTvPublicNot = Utils.findRequiredViewAsType(source, R.id.mTvPublicNot, "field 'mTvPublicNot'", TextView.class);
    target.mTvPublicFail = Utils.findRequiredViewAsType(source, R.id.mTvPublicFail, "field 'mTvPublicFail'", TextView.class);
    target.mHouseLayout = Utils.findRequiredViewAsType(source, R.id.mHouseLayout, "field 'mHouseLayout'", ShadowLayout.class);
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.mTvHouseTitle, "field 'mTvHouseTitle'", TextView.class);
    target.mTvHouseTotal = Utils.findRequiredViewAsType(source, R.id.mTvHouseTotal, "field 'mTvHouseTotal'", TextView.class);
    target.mTvHouseSuccess = Utils.findRequiredViewAsType(source, R.id.mTvHouseSuccess, "field 'mTvHouseSuccess'", TextView.class);
    target.mTvHouseNot = Utils.findRequiredViewAsType(source, R.id.mTvHouseNot, "field 'mTvHouseNot'", TextView.class);
    target.mTvHouseFail = Utils.findRequiredViewAsType(source, R.id.mTvHouseFail, "field 'mTvHouseFail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterReadingActivity target = this.target;
    // Clearing target right after this check makes any second unbind call throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code that touches them after
    // unbind gets a NullPointerException.
    target.mLoadFail = null;
    target.mHand = null;
    target.mPublicLayout = null;
    target.mTvPublicTitle = null;
    target.mTvPublicTotal = null;
    target.mTvPublicSuccess = null;
    target.mTvPublicNot = null;
    target.mTvPublicFail = null;
    target.mHouseLayout = null;
    target.mTvHouseTitle = null;
    target.mTvHouseTotal = null;
    target.mTvHouseSuccess = null;
    target.mTvHouseNot = null;
    target.mTvHouseFail = null;
  }
}
