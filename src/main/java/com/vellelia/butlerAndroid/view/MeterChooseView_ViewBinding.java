/*
 * Binds a MeterChooseView's child views by looking up each required id in a source view and
 * storing it in the matching target field, then clears those fields on unbind. Construction must
 * happen after the layout holding these ids is inflated. unbind works once per binding.
 */
package com.vellelia.butlerAndroid.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;

import com.vellelia.butlerAndroid.R;

public class MeterChooseView_ViewBinding implements Unbinder {
    private MeterChooseView target;

    @UiThread
    public MeterChooseView_ViewBinding(MeterChooseView target) {
        // Uses the target as its own source, so every id below must be inside the target's own
        // view hierarchy.
        this(target, target);
    }

    @UiThread
    public MeterChooseView_ViewBinding(MeterChooseView target, View source) {
        // Kept so unbind can reach the same target. Setting it back to null marks the binding as
        // cleared.
        this.target = target;

        // ButterKnife's required lookup throws if the id is absent or the view has another type,
        // so a layout mismatch fails here instead of leaving a null field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        // The fully qualified R is the same class as the imported R, so both forms resolve the
        // same ids.
        target.mSdLayout = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mSdLayout, "field 'mSdLayout'", ShadowLayout.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvContent, "field 'mTvContent'", TextView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mIvIcon, "field 'mIvIcon'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvRight, "field 'mTvRight'", TextView.class);
        target.mTvNotice = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvNotice, "field 'mTvNotice'", TextView.class);
        target.mRightTextLayout = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mRightTextLayout, "field 'mRightTextLayout'", FrameLayout.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mEtContent, "field 'mEtContent'", EditText.class);
        target.mIconLayout = Utils.findRequiredViewAsType(source, R.id.mIconLayout, "field 'mIconLayout'", FrameLayout.class);
        target.mLeftIconLayout = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mLeftIconLayout, "field 'mLeftIconLayout'", FrameLayout.class);
        target.errorTv = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.errorTv, "field 'errorTv'", TextView.class);
        target.mIvLeftIcon = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mIvLeftIcon, "field 'mIvLeftIcon'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeterChooseView target = this.target;
        // A second unbind reaches this check, because the first one nulled the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every bound view reference from the target. Any later use of these fields inside
        // the target sees null.
        target.mTvTitle = null;
        target.mSdLayout = null;
        target.mTvContent = null;
        target.mIvIcon = null;
        target.mTvRight = null;
        target.mTvNotice = null;
        target.mRightTextLayout = null;
        target.mEtContent = null;
        target.mIconLayout = null;
        target.mLeftIconLayout = null;
        target.errorTv = null;
        target.mIvLeftIcon = null;
    }
}
