/*
 * Binds the three ShadowLayout containers and the three LinearLayout tab rows of
 * PostDisposeFragment by id under a root view, and nulls them in unbind. Each lookup throws
 * IllegalStateException if the id is missing or the view has another class.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.lihang.ShadowLayout;

public class PostDisposeFragment_ViewBinding implements Unbinder {
  private PostDisposeFragment target;

  @UiThread
  public PostDisposeFragment_ViewBinding(PostDisposeFragment target, View source) {
    this.target = target;

    // These six fields match the fragment's @BindView annotations. The tab TextViews are inflated
    // later by buildTabViews and are not bound here.
    target.mPostDispose4Layout = Utils.findRequiredViewAsType(source, R.id.mPostDispose4Layout, "field 'mPostDispose4Layout'", ShadowLayout.class);
    target.mPostDispose5Layout = Utils.findRequiredViewAsType(source, R.id.mPostDispose5Layout, "field 'mPostDispose5Layout'", ShadowLayout.class);
    target.mPostDispose6Layout = Utils.findRequiredViewAsType(source, R.id.mPostDispose6Layout, "field 'mPostDispose6Layout'", ShadowLayout.class);
    target.mLL4Layout = Utils.findRequiredViewAsType(source, R.id.mLL4Layout, "field 'mLL4Layout'", LinearLayout.class);
    target.mLL5Layout = Utils.findRequiredViewAsType(source, R.id.mLL5Layout, "field 'mLL5Layout'", LinearLayout.class);
    target.mLL6Layout = Utils.findRequiredViewAsType(source, R.id.mLL6Layout, "field 'mLL6Layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDisposeFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPostDispose4Layout = null;
    target.mPostDispose5Layout = null;
    target.mPostDispose6Layout = null;
    target.mLL4Layout = null;
    target.mLL5Layout = null;
    target.mLL6Layout = null;
  }
}
