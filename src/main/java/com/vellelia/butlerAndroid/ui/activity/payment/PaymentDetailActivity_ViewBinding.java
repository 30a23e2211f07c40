/*
 * Links the nine views of PaymentDetailActivity to its fields by id and unlinks them again. The
 * constructor looks up each view under a root view and throws if a view is missing or of the wrong
 * type. unbind sets every field back to null and drops the activity reference, and a second call
 * throws instead of running twice.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class PaymentDetailActivity_ViewBinding implements Unbinder {
    private PaymentDetailActivity target;

    @UiThread
    public PaymentDetailActivity_ViewBinding(PaymentDetailActivity target) {
        // Without a given root, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentDetailActivity_ViewBinding(PaymentDetailActivity target, View source) {
        this.target = target;

        // Each lookup names its field in the failure message, so a missing or mistyped id in the
        // layout points straight at the field.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.mTitleLayout, "field 'mTitleLayout'", RelativeLayout.class);
        target.mTvBuild = Utils.findRequiredViewAsType(source, R.id.mTvBuild, "field 'mTvBuild'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mTvChoose = Utils.findRequiredViewAsType(source, R.id.mTvChoose, "field 'mTvChoose'", TextView.class);
        target.mBtnDo = Utils.findRequiredViewAsType(source, R.id.mBtnDo, "field 'mBtnDo'", TextView.class);
        target.mBtnDonNot = Utils.findRequiredViewAsType(source, R.id.mBtnDonNot, "field 'mBtnDonNot'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", TextView.class);
        target.mHasFeeLayout = Utils.findRequiredViewAsType(source, R.id.mHasFeeLayout, "field 'mHasFeeLayout'", LinearLayout.class);
        target.mTvChooseAll = Utils.findRequiredViewAsType(source, R.id.mTvChooseAll, "field 'mTvChooseAll'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first is what makes a later unbind fail the check above.
        this.target = null;

        target.mTitleLayout = null;
        target.mTvBuild = null;
        target.mTvName = null;
        target.mTvChoose = null;
        target.mBtnDo = null;
        target.mBtnDonNot = null;
        target.mTvMoney = null;
        target.mHasFeeLayout = null;
        target.mTvChooseAll = null;
    }
}
