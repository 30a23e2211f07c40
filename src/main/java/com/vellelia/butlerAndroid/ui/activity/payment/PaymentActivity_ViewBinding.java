/*
 * Connects PaymentActivity's view fields to views in its layout and releases them again. The
 * constructor looks up each id under a root view and assigns the result to the matching field.
 * unbind sets the target reference and every field back to null, so the activity must not touch
 * these views after unbinding.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.google.android.flexbox.FlexboxLayout;

public class PaymentActivity_ViewBinding implements Unbinder {
    private PaymentActivity target;

    @UiThread
    public PaymentActivity_ViewBinding(PaymentActivity target) {
        // With no root given, the window's decor view is used, so each id is searched across the
        // whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
        this.target = target;

        // The lookup fails if the id is missing or the view is not of the given class; the quoted
        // text names the field in that error.
        target.mTvScreen = Utils.findRequiredViewAsType(source, R.id.mTvScreen, "field 'mTvScreen'", TextView.class);
        target.mBtnQuery = Utils.findRequiredViewAsType(source, R.id.mBtnQuery, "field 'mBtnQuery'", Button.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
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
        target.mFlexBuildSearch = Utils.findRequiredViewAsType(source, R.id.mFlexBuildSearch, "field 'mFlexBuildSearch'", FlexboxLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentActivity target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is nulled so the views are no longer referenced by the activity object after
        // unbinding.
        target.mTvScreen = null;
        target.mBtnQuery = null;
        target.drawerLayout = null;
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
        target.mFlexBuildSearch = null;
    }
}
