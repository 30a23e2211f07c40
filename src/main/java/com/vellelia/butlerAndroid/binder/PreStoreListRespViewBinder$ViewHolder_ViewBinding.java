/*
 * Looks up the five text views of the pre-store list row holder by id and sets them back to null
 * on unbind. Each lookup throws when the id is missing or the view has another type. Because the
 * holder reference is cleared first, a second unbind throws "Bindings already cleared.".
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.NullTextView;

public class PreStoreListRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how a repeated unbind is rejected.
   */
  private PreStoreListRespViewBinder.ViewHolder holder;

  @UiThread
  public PreStoreListRespViewBinder$ViewHolder_ViewBinding(PreStoreListRespViewBinder.ViewHolder target,
      View source) {
    this.holder = target;

    target.mTvBuild = Utils.findRequiredViewAsType(source, R.id.mTvBuild, "field 'mTvBuild'", NullTextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.mTvInfo, "field 'mTvInfo'", NullTextView.class);
    target.mTvInfo1 = Utils.findRequiredViewAsType(source, R.id.mTvInfo1, "field 'mTvInfo1'", NullTextView.class);
    target.mTvInfo2 = Utils.findRequiredViewAsType(source, R.id.mTvInfo2, "field 'mTvInfo2'", NullTextView.class);
    target.mTvInfo3 = Utils.findRequiredViewAsType(source, R.id.mTvInfo3, "field 'mTvInfo3'", NullTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreStoreListRespViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This is cleared before the fields, so the check above catches any later call.
    this.holder = null;

    holder.mTvBuild = null;
    holder.mTvInfo = null;
    holder.mTvInfo1 = null;
    holder.mTvInfo2 = null;
    holder.mTvInfo3 = null;
  }
}
