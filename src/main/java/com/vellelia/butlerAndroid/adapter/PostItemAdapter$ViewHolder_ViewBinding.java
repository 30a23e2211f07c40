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
 * ButterKnife binding for PostItemAdapter.ViewHolder. Every view is required, so a layout missing
 * any of these ids fails when the holder is created.
 */
public class PostItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PostItemAdapter.ViewHolder viewHolder;

  @UiThread
  public PostItemAdapter$ViewHolder_ViewBinding(PostItemAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    viewHolder.mIvMenuIcon = Utils.findRequiredViewAsType(source, R.id.mIvMenuIcon, "field 'mIvMenuIcon'", ImageView.class);
    viewHolder.mTvMenu = Utils.findRequiredViewAsType(source, R.id.mTvMenu, "field 'mTvMenu'", TextView.class);
    viewHolder.mRoundLayout = Utils.findRequiredViewAsType(source, R.id.mRoundLayout, "field 'mRoundLayout'", RoundRelativeLayout.class);
    // mView is looked up as a plain View, with no type cast.
    viewHolder.mView = Utils.findRequiredView(source, R.id.mView, "field 'mView'");
    viewHolder.mUnRead = Utils.findRequiredViewAsType(source, R.id.mUnRead, "field 'mUnRead'", TextView.class);
  }

  /**
   * Unbinding is allowed once. A second call throws because the holder reference is already
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PostItemAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so any repeated call reaches the check above.
    this.viewHolder = null;
    viewHolder.mIvMenuIcon = null;
    viewHolder.mTvMenu = null;
    viewHolder.mRoundLayout = null;
    viewHolder.mView = null;
    viewHolder.mUnRead = null;
  }
}
