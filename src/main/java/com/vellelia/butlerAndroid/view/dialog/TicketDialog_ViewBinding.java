/*
 * Assigns and clears the six view fields of TicketDialog, including the FlexboxLayout that holds
 * the fee items. The two-argument constructor finds each id under the given root. The one-argument
 * form uses the dialog window's decor view, so the content view must already be set.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.google.android.flexbox.FlexboxLayout;

public class TicketDialog_ViewBinding implements Unbinder {
  private TicketDialog target;

  @UiThread
  public TicketDialog_ViewBinding(TicketDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketDialog_ViewBinding(TicketDialog target, View source) {
    this.target = target;

    target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.mIvCancel, "field 'mIvCancel'", ImageView.class);
    // mBtnSingle is bound as a Button, so the view with that id must be a Button or a subclass, or
    // the lookup throws with the field name.
    target.mBtnSingle = Utils.findRequiredViewAsType(source, R.id.mBtnSingle, "field 'mBtnSingle'", Button.class);
    target.mTvBuild = Utils.findRequiredViewAsType(source, R.id.mTvBuild, "field 'mTvBuild'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.mTvInfo, "field 'mTvInfo'", TextView.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.mTvAll, "field 'mTvAll'", TextView.class);
    target.mFeesItem = Utils.findRequiredViewAsType(source, R.id.mFeesItem, "field 'mFeesItem'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketDialog target = this.target;
    // unbind runs once. After target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCancel = null;
    target.mBtnSingle = null;
    target.mTvBuild = null;
    target.mTvInfo = null;
    target.mTvAll = null;
    // Nulling the fields leaves the dialog with no references to these views, including the
    // flexbox that holds the added fee items.
    target.mFeesItem = null;
  }
}
