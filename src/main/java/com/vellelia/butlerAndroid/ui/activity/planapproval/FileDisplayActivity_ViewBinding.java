/*
 * Assigns FileDisplayActivity's mFileReader container from the view tree and clears it on unbind.
 * The one-argument constructor searches the window's decor view, and unbind works only once.
 */
package com.vellelia.butlerAndroid.ui.activity.planapproval;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class FileDisplayActivity_ViewBinding implements Unbinder {
  private FileDisplayActivity boundActivity;

  @UiThread
  public FileDisplayActivity_ViewBinding(FileDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileDisplayActivity_ViewBinding(FileDisplayActivity target, View source) {
    boundActivity = target;

    // Fails with an exception if R.id.mFileReader is missing or is not a RelativeLayout, naming
    // the field in the message.
    target.mFileReader = Utils.findRequiredViewAsType(source, R.id.mFileReader, "field 'mFileReader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileDisplayActivity target = this.boundActivity;
    // boundActivity is nulled next, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    target.mFileReader = null;
  }
}
