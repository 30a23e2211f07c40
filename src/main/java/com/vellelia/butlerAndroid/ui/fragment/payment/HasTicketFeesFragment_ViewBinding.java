/*
 * Looks up the money and count TextViews by id in the given view into the fragment's fields, and
 * nulls them on unbind.
 */
package com.vellelia.butlerAndroid.ui.fragment.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class HasTicketFeesFragment_ViewBinding implements Unbinder {
    private HasTicketFeesFragment target;

    @UiThread
    public HasTicketFeesFragment_ViewBinding(HasTicketFeesFragment target, View source) {
        this.target = target;

        // Throws if an id is missing or the view found is not a TextView.
        target.mTvFees = Utils.findRequiredViewAsType(source, R.id.mTvFees, "field 'mTvFees'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a second unbind throws instead of running
        // again.
        HasTicketFeesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvFees = null;
        target.mTvMoney = null;

    }
}
