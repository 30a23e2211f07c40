/*
 * Resolves the name text, choose mark, arrow and layout views of a PostBigTypeBinder.ViewHolder
 * from its item view by id and assigns them to the holder's fields. unbind nulls those four fields
 * and drops the holder, and calling unbind twice throws IllegalStateException.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class PostBigTypeBinder$ViewHolder_ViewBinding implements Unbinder {
  private PostBigTypeBinder.ViewHolder target;

  @UiThread
  public PostBigTypeBinder$ViewHolder_ViewBinding(PostBigTypeBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the field it
    // was meant for.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mIvChoose = Utils.findRequiredViewAsType(source, R.id.mIvChoose, "field 'mIvChoose'", ImageView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.mIvArrow, "field 'mIvArrow'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.mLayout, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostBigTypeBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvChoose = null;
    target.mIvArrow = null;
    target.mLayout = null;
  }
}
