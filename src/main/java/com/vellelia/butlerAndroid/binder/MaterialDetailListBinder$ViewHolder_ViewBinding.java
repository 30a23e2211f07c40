/*
 * Binds the twelve views of a material detail row to the holder's fields and later releases them.
 * The constructor finds each view by id in the row and stores it on the holder. unbind drops the
 * holder reference and sets every field back to null, so it can succeed once per binding.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class MaterialDetailListBinder$ViewHolder_ViewBinding implements Unbinder {
  private MaterialDetailListBinder.ViewHolder target;

  @UiThread
  public MaterialDetailListBinder$ViewHolder_ViewBinding(MaterialDetailListBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the call throw, with
    // the field named in the message.
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.mTopLayout, "field 'mTopLayout'", RelativeLayout.class);
    target.mTvTotalMaterial = Utils.findRequiredViewAsType(source, R.id.mTvTotalMaterial, "field 'mTvTotalMaterial'", TextView.class);
    target.mIvMaterialOpen = Utils.findRequiredViewAsType(source, R.id.mIvMaterialOpen, "field 'mIvMaterialOpen'", ImageView.class);
    target.mLLContent = Utils.findRequiredViewAsType(source, R.id.mLLContent, "field 'mLLContent'", LinearLayout.class);
    target.mLLContentLayout = Utils.findRequiredViewAsType(source, R.id.mLLContentLayout, "field 'mLLContentLayout'", LinearLayout.class);
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.mStoreName, "field 'mStoreName'", TextView.class);
    target.mIvItemOpen = Utils.findRequiredViewAsType(source, R.id.mIvItemOpen, "field 'mIvItemOpen'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
    target.mTvUse = Utils.findRequiredViewAsType(source, R.id.mTvUse, "field 'mTvUse'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.mTvDes, "field 'mTvDes'", TextView.class);
    // mBottomLayout is kept as a plain View, so no class check is made for it.
    target.mBottomLayout = Utils.findRequiredView(source, R.id.mBottomLayout, "field 'mBottomLayout'");
    target.mMaterialLayout = Utils.findRequiredViewAsType(source, R.id.mMaterialLayout, "field 'mMaterialLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialDetailListBinder.ViewHolder target = this.target;
    // Calling unbind again after the bindings are cleared throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping references to views it no longer owns.
    target.mTopLayout = null;
    target.mTvTotalMaterial = null;
    target.mIvMaterialOpen = null;
    target.mLLContent = null;
    target.mLLContentLayout = null;
    target.mStoreName = null;
    target.mIvItemOpen = null;
    target.mTvType = null;
    target.mTvUse = null;
    target.mTvDes = null;
    target.mBottomLayout = null;
    target.mMaterialLayout = null;
  }
}
