/*
 * Looks up the single required RecyclerView of a post-item holder by id when constructed, and
 * nulls it on unbind.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class MobilePostItemBinder$ViewHolder_ViewBinding implements Unbinder {
  private MobilePostItemBinder.ViewHolder target;

  @UiThread
  public MobilePostItemBinder$ViewHolder_ViewBinding(MobilePostItemBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.mRecyclerLayout, "field 'mRecyclerLayout'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobilePostItemBinder.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerLayout = null;
  }
}
