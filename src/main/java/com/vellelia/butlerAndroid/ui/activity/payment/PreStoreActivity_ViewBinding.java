/*
 * Connects a PreStoreActivity to the views in its layout and later releases them, as a ButterKnife
 * Unbinder. The one-argument constructor passes the window's decor view as the search root to the
 * two-argument one. That constructor looks up each view by id and writes it straight into the
 * activity's fields. unbind may run only once after binding: it drops the held activity, then
 * nulls every field the constructor filled.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.NullTextView;

public class PreStoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private PreStoreActivity target;

  @UiThread
  public PreStoreActivity_ViewBinding(PreStoreActivity target) {
    // Searching from the decor view covers the whole window, so any id in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreStoreActivity_ViewBinding(PreStoreActivity target, View source) {
    this.target = target;

    // Each lookup checks both presence and type: a missing id or a view of another class throws,
    // and the quoted field text goes into that error to identify the field.
    target.mTvBuild = Utils.findRequiredViewAsType(source, R.id.mTvBuild, "field 'mTvBuild'", NullTextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.mTvInfo, "field 'mTvInfo'", NullTextView.class);
    target.mTvInfo1 = Utils.findRequiredViewAsType(source, R.id.mTvInfo1, "field 'mTvInfo1'", NullTextView.class);
    target.mTvInfo2 = Utils.findRequiredViewAsType(source, R.id.mTvInfo2, "field 'mTvInfo2'", NullTextView.class);
    target.mTvInfo3 = Utils.findRequiredViewAsType(source, R.id.mTvInfo3, "field 'mTvInfo3'", NullTextView.class);
    target.mTvInfo4 = Utils.findRequiredViewAsType(source, R.id.mTvInfo4, "field 'mTvInfo4'", NullTextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.mTvAdd, "field 'mTvAdd'", TextView.class);
    target.mIvAddSmall = Utils.findRequiredViewAsType(source, R.id.mIvAddSmall, "field 'mIvAddSmall'", ImageView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.mTvTotal, "field 'mTvTotal'", TextView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.mTopLayout, "field 'mTopLayout'", RelativeLayout.class);
    target.mTvBuildTop = Utils.findRequiredViewAsType(source, R.id.mTvBuildTop, "field 'mTvBuildTop'", NullTextView.class);
    target.mTvNameTop = Utils.findRequiredViewAsType(source, R.id.mTvNameTop, "field 'mTvNameTop'", NullTextView.class);
    target.mIvAddTop = Utils.findRequiredViewAsType(source, R.id.mIvAddTop, "field 'mIvAddTop'", ImageView.class);
    target.mTvTotalTop = Utils.findRequiredViewAsType(source, R.id.mTvTotalTop, "field 'mTvTotalTop'", TextView.class);
    target.mLLContent = Utils.findRequiredViewAsType(source, R.id.mLLContent, "field 'mLLContent'", LinearLayout.class);
    // The layout view with this id must be a NestedScrollView or a subclass, or the lookup throws.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mBtnDone = Utils.findRequiredViewAsType(source, R.id.mBtnDone, "field 'mBtnDone'", Button.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.mIvArrow, "field 'mIvArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before the null check lets the field be cleared at once while the
    // activity stays reachable for the resets below.
    PreStoreActivity target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbind; a field added to the
    // constructor needs a matching line here.
    target.mTvBuild = null;
    target.mTvInfo = null;
    target.mTvInfo1 = null;
    target.mTvInfo2 = null;
    target.mTvInfo3 = null;
    target.mTvInfo4 = null;
    target.mTvAdd = null;
    target.mIvAddSmall = null;
    target.mTvTotal = null;
    target.mTopLayout = null;
    target.mTvBuildTop = null;
    target.mTvNameTop = null;
    target.mIvAddTop = null;
    target.mTvTotalTop = null;
    target.mLLContent = null;
    target.mScrollView = null;
    target.mBtnDone = null;
    target.mIvArrow = null;
  }
}
