/*
 * Binds WorkFragment's change button and housing text view from the inflated view; unbind clears
 * both fields, and a second unbind throws.
 */
package com.vellelia.butlerAndroid.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class WorkFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that null is what makes a repeat unbind throw.
     */
    private WorkFragment fragment;

    @UiThread
    public WorkFragment_ViewBinding(WorkFragment target, View source) {
        fragment = target;

        // Each lookup throws if the id is missing from source or its view is not of the requested
        // type.
        target.mBtnChange = Utils.findRequiredViewAsType(source, R.id.mBtnChange, "field 'mBtnChange'", Button.class);
        target.mTvHousing = Utils.findRequiredViewAsType(source, R.id.mTvHousing, "field 'mTvHousing'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.mBtnChange = null;
        fragment.mTvHousing = null;
    }
}
