/*
 * Looks up each view field of MobilePostNewsBinder.ViewHolder in an inflated item view and later
 * clears those fields again. The constructor resolves each id with Butter Knife's Utils lookups,
 * which throw an IllegalStateException if a required view is missing. The AsType variants also
 * throw when the view has a different class. unbind releases the holder and nulls every field. It
 * may run only once per binding, because the cleared target reference is what marks the binding as
 * spent.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.NullTextView;
import com.veltalin.compontent_widget.RTextView;

public class MobilePostNewsBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value here means the bindings have already been
   * cleared.
   */
  private MobilePostNewsBinder.ViewHolder target;

  @UiThread
  public MobilePostNewsBinder$ViewHolder_ViewBinding(MobilePostNewsBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.mRlTitle, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvNews = Utils.findRequiredViewAsType(source, R.id.mTvNews, "field 'mTvNews'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", RTextView.class);
    target.mTvNewsType = Utils.findRequiredViewAsType(source, R.id.mTvNewsType, "field 'mTvNewsType'", NullTextView.class);
    target.mTvWarnType = Utils.findRequiredViewAsType(source, R.id.mTvWarnType, "field 'mTvWarnType'", NullTextView.class);
    target.mTvHousing = Utils.findRequiredViewAsType(source, R.id.mTvHousing, "field 'mTvHousing'", NullTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", NullTextView.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.mIvPhone, "field 'mIvPhone'", ImageView.class);
    // mBottom and mIsRead are declared as plain View, so this lookup only checks that the id
    // exists, with no cast check.
    target.mBottom = Utils.findRequiredView(source, R.id.mBottom, "field 'mBottom'");
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.mContentLayout, "field 'mContentLayout'", LinearLayout.class);
    target.mIsRead = Utils.findRequiredView(source, R.id.mIsRead, "field 'mIsRead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MobilePostNewsBinder.ViewHolder target = this.target;
    // A second unbind call fails loudly here instead of silently nulling fields on a holder that
    // may be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields lets any later unbind call reach the check
    // above.
    this.target = null;

    target.mRlTitle = null;
    target.mTvNews = null;
    target.mTvMore = null;
    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvNewsType = null;
    target.mTvWarnType = null;
    target.mTvHousing = null;
    target.mTvTime = null;
    target.mIvPhone = null;
    target.mBottom = null;
    target.mEmptyLayout = null;
    target.mContentLayout = null;
    target.mIsRead = null;
  }
}
