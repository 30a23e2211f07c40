/*
 * Finds the row's name text view in the inflated item and assigns it to the holder; unbind later
 * nulls that field, and the constructor has to have run first.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class FeesStandardRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private FeesStandardRespViewBinder.ViewHolder target;

    @UiThread
    public FeesStandardRespViewBinder$ViewHolder_ViewBinding(FeesStandardRespViewBinder.ViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeesStandardRespViewBinder.ViewHolder target = this.target;
        // Once cleared, target is null, so any repeated unbind throws rather than silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
    }
}
