/*
 * Connects the twelve views of TicketDetailActivity to its fields and releases them again.
 * Construction looks up each id under the given root, or under the activity window's decor view,
 * and assigns it with the expected type. unbind() detaches the target and sets every field back to
 * null, so the activity no longer holds its views.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.NullTextView;
import com.veltalin.compontent_widget.RTextView;

public class TicketDetailActivity_ViewBinding implements Unbinder {
  private TicketDetailActivity target;

  @UiThread
  public TicketDetailActivity_ViewBinding(TicketDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketDetailActivity_ViewBinding(TicketDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the named
    // class, so the layout must define all twelve ids, with mTvOrderCode and mTvType as
    // NullTextView and RTextView.
    target.mTvOrderCode = Utils.findRequiredViewAsType(source, R.id.mTvOrderCode, "field 'mTvOrderCode'", NullTextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", TextView.class);
    target.mTvHouseNum = Utils.findRequiredViewAsType(source, R.id.mTvHouseNum, "field 'mTvHouseNum'", TextView.class);
    target.mTvQRCodeTime = Utils.findRequiredViewAsType(source, R.id.mTvQRCodeTime, "field 'mTvQRCodeTime'", TextView.class);
    target.mTvTicketTime = Utils.findRequiredViewAsType(source, R.id.mTvTicketTime, "field 'mTvTicketTime'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", RTextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.mTvCancel, "field 'mTvCancel'", TextView.class);
    target.mTvSeeQRCode = Utils.findRequiredViewAsType(source, R.id.mTvSeeQRCode, "field 'mTvSeeQRCode'", TextView.class);
    target.mOpenLayout = Utils.findRequiredViewAsType(source, R.id.mOpenLayout, "field 'mOpenLayout'", LinearLayout.class);
    target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.mIvOpen, "field 'mIvOpen'", ImageView.class);
    target.mBtnLayout = Utils.findRequiredViewAsType(source, R.id.mBtnLayout, "field 'mBtnLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketDetailActivity target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind() throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound; after this every bound view field
    // of the activity is null.
    target.mTvOrderCode = null;
    target.mTvName = null;
    target.mTvMoney = null;
    target.mTvHouseNum = null;
    target.mTvQRCodeTime = null;
    target.mTvTicketTime = null;
    target.mTvType = null;
    target.mTvCancel = null;
    target.mTvSeeQRCode = null;
    target.mOpenLayout = null;
    target.mIvOpen = null;
    target.mBtnLayout = null;
  }
}
