/*
 * Looks up the fragment's five TextViews by id in the given view, stores them in its fields, and
 * nulls them again on unbind.
 */
package com.vellelia.butlerAndroid.ui.fragment.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class CanTicketFeesFragment_ViewBinding implements Unbinder {
    private CanTicketFeesFragment target;

    @UiThread
    public CanTicketFeesFragment_ViewBinding(CanTicketFeesFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the view tree or the view found is not a
        // TextView.
        target.mTvChooseAll = Utils.findRequiredViewAsType(source, R.id.mTvChooseAll, "field 'mTvChooseAll'", TextView.class);
        target.mTvFees = Utils.findRequiredViewAsType(source, R.id.mTvFees, "field 'mTvFees'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", TextView.class);
        target.mTicket = Utils.findRequiredViewAsType(source, R.id.mTicket, "field 'mTicket'", TextView.class);
        target.mTvTicketRecord = Utils.findRequiredViewAsType(source, R.id.mTvTicketRecord, "field 'mTvTicketRecord'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a second unbind throws instead of running
        // again.
        CanTicketFeesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvChooseAll = null;
        target.mTvFees = null;
        target.mTvMoney = null;
        target.mTicket = null;
        target.mTvTicketRecord = null;

    }
}
