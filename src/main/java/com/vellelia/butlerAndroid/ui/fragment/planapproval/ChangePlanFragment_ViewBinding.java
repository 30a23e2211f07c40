/*
 * Connects ChangePlanFragment's five view fields to views looked up by ID in the inflated layout,
 * and clears them again on unbind. Each lookup throws if the view is missing or has the wrong
 * type. unbind throws on a second call, because it nulls target before clearing the fields.
 */
package com.vellelia.butlerAndroid.ui.fragment.planapproval;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class ChangePlanFragment_ViewBinding implements Unbinder {
    private ChangePlanFragment target;

    @UiThread
    public ChangePlanFragment_ViewBinding(ChangePlanFragment target, View source) {
        this.target = target;

        // The quoted field text appears only in the error raised when this lookup fails.
        target.mPlanTitle = Utils.findRequiredViewAsType(source, R.id.mPlanTitle, "field 'mPlanTitle'", TextView.class);
        target.mChangeReason = Utils.findRequiredViewAsType(source, R.id.mChangeReason, "field 'mChangeReason'", TextView.class);
        target.mChangeDes = Utils.findRequiredViewAsType(source, R.id.mChangeDes, "field 'mChangeDes'", TextView.class);
        target.mFileLayout = Utils.findRequiredViewAsType(source, R.id.mFileLayout, "field 'mFileLayout'", LinearLayout.class);
        target.mChangeItemLayout = Utils.findRequiredViewAsType(source, R.id.mChangeItemLayout, "field 'mChangeItemLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePlanFragment target = this.target;
        // This check is what turns a repeated unbind into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlanTitle = null;
        target.mChangeReason = null;
        target.mChangeDes = null;
        target.mFileLayout = null;
        target.mChangeItemLayout = null;
    }
}
