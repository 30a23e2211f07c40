/*
 * Connects the fragment's view fields to views in an inflated layout and later releases them. The
 * constructor looks up each required view by ID and assigns it to the target. unbind clears every
 * one of those fields and the stored target. It can run once per binding: a second call finds the
 * target already null and throws IllegalStateException.
 */
package com.vellelia.butlerAndroid.ui.fragment.payment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.google.android.flexbox.FlexboxLayout;

public class PaymentDrawerFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that null is what marks the binding as spent.
     */
    private PaymentDrawerFragment target;

    @UiThread
    public PaymentDrawerFragment_ViewBinding(PaymentDrawerFragment target, View source) {
        this.target = target;

        target.mFlexBuild = Utils.findRequiredViewAsType(source, R.id.mFlexBuild, "field 'mFlexBuild'", FlexboxLayout.class);
        target.mFlexTime = Utils.findRequiredViewAsType(source, R.id.mFlexTime, "field 'mFlexTime'", FlexboxLayout.class);
        target.mEtStartMonth = Utils.findRequiredViewAsType(source, R.id.mEtStartMonth, "field 'mEtStartMonth'", EditText.class);
        target.mEtEndMonth = Utils.findRequiredViewAsType(source, R.id.mEtEndMonth, "field 'mEtEndMonth'", EditText.class);
        target.mEtStartMoney = Utils.findRequiredViewAsType(source, R.id.mEtStartMoney, "field 'mEtStartMoney'", EditText.class);
        target.mEtEndMoney = Utils.findRequiredViewAsType(source, R.id.mEtEndMoney, "field 'mEtEndMoney'", EditText.class);
        target.mBackArrow = Utils.findRequiredViewAsType(source, R.id.mBackArrow, "field 'mBackArrow'", RelativeLayout.class);
        target.mTvReset = Utils.findRequiredViewAsType(source, R.id.mTvReset, "field 'mTvReset'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
        target.mIvClear = Utils.findRequiredViewAsType(source, R.id.mIvClear, "field 'mIvClear'", ImageView.class);
        target.mBtnScreen = Utils.findRequiredViewAsType(source, R.id.mBtnScreen, "field 'mBtnScreen'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentDrawerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlexBuild = null;
        target.mFlexTime = null;
        target.mEtStartMonth = null;
        target.mEtEndMonth = null;
        target.mEtStartMoney = null;
        target.mEtEndMoney = null;
        target.mBackArrow = null;
        target.mTvReset = null;
        target.mEtSearch = null;
        target.mIvClear = null;
        target.mBtnScreen = null;
    }
}
