/*
 * Stores the name text view of the project-people row holder from its item view and clears it on
 * unbind. The lookup throws if the id is missing or the view is not a TextView. A second unbind
 * throws because the holder reference is already null.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class ProjectPeopleBinder$ViewHolder_ViewBinding implements Unbinder {
  private ProjectPeopleBinder.ViewHolder holder;

  @UiThread
  public ProjectPeopleBinder$ViewHolder_ViewBinding(ProjectPeopleBinder.ViewHolder target,
      View source) {
    this.holder = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectPeopleBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvName = null;
  }
}
