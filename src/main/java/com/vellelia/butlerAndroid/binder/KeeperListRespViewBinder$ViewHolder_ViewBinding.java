/*
 * Connects a keeper list row's holder to its name TextView and later detaches it: the constructor
 * looks the view up in the row by id, and unbind clears it so the holder no longer refers to the
 * view.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class KeeperListRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private KeeperListRespViewBinder.ViewHolder target;

  @UiThread
  public KeeperListRespViewBinder$ViewHolder_ViewBinding(KeeperListRespViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeeperListRespViewBinder.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
