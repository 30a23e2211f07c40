package com.vellelia.butlerAndroid.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.RoundRelativeLayout.RoundRelativeLayout;

/**
 * ButterKnife binding for WorkItemAdapter.ViewHolder. All four ids are required, so a layout
 * missing one fails when the holder is created.
 */
public class WorkItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkItemAdapter.ViewHolder viewHolder;

  @UiThread
  public WorkItemAdapter$ViewHolder_ViewBinding(WorkItemAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    viewHolder.mIvMenuIcon = Utils.findRequiredViewAsType(source, R.id.mIvMenuIcon, "field 'mIvMenuIcon'", ImageView.class);
    viewHolder.mTvMenu = Utils.findRequiredViewAsType(source, R.id.mTvMenu, "field 'mTvMenu'", TextView.class);
    viewHolder.mRoundLayout = Utils.findRequiredViewAsType(source, R.id.mRoundLayout, "field 'mRoundLayout'", RoundRelativeLayout.class);
    viewHolder.mView = Utils.findRequiredView(source, R.id.mView, "field 'mView'");
  }

  /**
   * Unbinding is allowed once. A second call throws because the holder reference is already
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkItemAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared first, so any repeated call reaches the check above.
    this.viewHolder = null;
    viewHolder.mIvMenuIcon = null;
    viewHolder.mTvMenu = null;
    viewHolder.mRoundLayout = null;
    viewHolder.mView = null;
  }
}
