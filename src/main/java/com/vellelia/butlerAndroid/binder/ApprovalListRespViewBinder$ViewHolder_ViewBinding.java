/*
 * Connects ApprovalListRespViewBinder.ViewHolder's four view fields to the views of an inflated
 * item. The constructor looks up each field's view by id and checks its type. unbind clears those
 * fields and may run only once.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltalin.compontent_widget.RTextView;

import com.vellelia.butlerAndroid.R;

public class ApprovalListRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private ApprovalListRespViewBinder.ViewHolder target;

    @UiThread
    public ApprovalListRespViewBinder$ViewHolder_ViewBinding(ApprovalListRespViewBinder.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted field name appears in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvContent, "field 'mTvContent'", TextView.class);
        target.btnDetail = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.btnDetail, "field 'btnDetail'", Button.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvStatus, "field 'mTvStatus'", RTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalListRespViewBinder.ViewHolder target = this.target;
        // A second unbind call fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.btnDetail = null;
        target.mTvStatus = null;
    }
}
