/*
 * Links MainActivity's layout views to its fields by id, and connects the three tab buttons to
 * sms(), work() and me() through debounced click listeners. unbind reverses this by clearing the
 * fields, removing the listeners and dropping the target.
 */
package com.vellelia.butlerAndroid.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View smsView;

  private View workView;

  private View meView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // renamed id fails at bind time.
    view = Utils.findRequiredView(source, R.id.BtnSms, "field 'BtnSms' and method 'sms'");
    target.BtnSms = Utils.castView(view, R.id.BtnSms, "field 'BtnSms'", LinearLayout.class);
    smsView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one fast double tap does not call
    // sms() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sms();
      }
    });
    view = Utils.findRequiredView(source, R.id.BtnWork, "field 'BtnWork' and method 'work'");
    target.BtnWork = Utils.castView(view, R.id.BtnWork, "field 'BtnWork'", LinearLayout.class);
    workView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.work();
      }
    });
    view = Utils.findRequiredView(source, R.id.BtnMe, "field 'BtnMe' and method 'me'");
    target.BtnMe = Utils.castView(view, R.id.BtnMe, "field 'BtnMe'", LinearLayout.class);
    meView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.me();
      }
    });
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frameContent, "field 'frameContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target has already been set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BtnSms = null;
    target.BtnWork = null;
    target.BtnMe = null;
    target.frameContent = null;

    smsView.setOnClickListener(null);
    smsView = null;
    workView.setOnClickListener(null);
    workView = null;
    meView.setOnClickListener(null);
    meView = null;
  }
}
