/*
 * Binds SmsFragment's two RelativeLayout fields from the inflated view and clears them again in
 * unbind, which may run only once.
 */
package com.vellelia.butlerAndroid.ui.main;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class SmsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees the null and throws instead of clearing twice.
     */
    private SmsFragment fragment;

    @UiThread
    public SmsFragment_ViewBinding(SmsFragment target, View source) {
        fragment = target;

        // Each lookup throws if the id is missing from source or the view is not a RelativeLayout.
        target.RlNewSms = Utils.findRequiredViewAsType(source, R.id.RlNewSms, "field 'RlNewSms'", RelativeLayout.class);
        target.RlSearch = Utils.findRequiredViewAsType(source, R.id.RlSearch, "field 'RlSearch'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmsFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.RlNewSms = null;
        fragment.RlSearch = null;
    }
}
