/*
 * Connects a ChooseProjectBinder.ViewHolder to its row's views. The constructor looks up the name
 * label, choose icon and arrow icon by id and stores them in the holder. unbind clears them, and
 * it can succeed only once per instance.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class ChooseProjectBinder$ViewHolder_ViewBinding implements Unbinder {
  private ChooseProjectBinder.ViewHolder holder;

  @UiThread
  public ChooseProjectBinder$ViewHolder_ViewBinding(ChooseProjectBinder.ViewHolder target,
      View source) {
    this.holder = target;

    // Each lookup throws if the id is not found in source or the view is not of the given type;
    // the quoted name appears only in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mIvChoose = Utils.findRequiredViewAsType(source, R.id.mIvChoose, "field 'mIvChoose'", ImageView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.mIvArrow, "field 'mIvArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProjectBinder.ViewHolder holder = this.holder;
    // A second call finds holder already null and throws here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvName = null;
    holder.mIvChoose = null;
    holder.mIvArrow = null;
  }
}
