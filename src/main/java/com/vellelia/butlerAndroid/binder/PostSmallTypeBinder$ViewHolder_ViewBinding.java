/*
 * Fills the single mTvName field of a PostSmallTypeBinder.ViewHolder from the row view by id and
 * type, and clears it on unbind. The constructor throws if the view is missing or has another
 * type, and a second unbind throws because the holder reference is cleared first.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class PostSmallTypeBinder$ViewHolder_ViewBinding implements Unbinder {
  private PostSmallTypeBinder.ViewHolder holder;

  @UiThread
  public PostSmallTypeBinder$ViewHolder_ViewBinding(PostSmallTypeBinder.ViewHolder target,
      View source) {
    this.holder = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostSmallTypeBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvName = null;
  }
}
