/*
 * Connects PreStoreDrawerFragment's six view fields to views looked up by ID in the inflated
 * layout, and clears those fields again on unbind. The constructor fills every field at once.
 * unbind nulls the same fields and works only once per binding.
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

public class PreStoreDrawerFragment_ViewBinding implements Unbinder {
    private PreStoreDrawerFragment target;

    @UiThread
    public PreStoreDrawerFragment_ViewBinding(PreStoreDrawerFragment target, View source) {
        this.target = target;

        // Each lookup throws if the ID is absent or the view is not of the given class. The quoted
        // field name is used only in that error message.
        target.mFlexBuild = Utils.findRequiredViewAsType(source, R.id.mFlexBuild, "field 'mFlexBuild'", FlexboxLayout.class);
        target.mBackArrow = Utils.findRequiredViewAsType(source, R.id.mBackArrow, "field 'mBackArrow'", RelativeLayout.class);
        target.mTvReset = Utils.findRequiredViewAsType(source, R.id.mTvReset, "field 'mTvReset'", TextView.class);
        target.mIvClear = Utils.findRequiredViewAsType(source, R.id.mIvClear, "field 'mIvClear'", ImageView.class);
        target.mBtnScreen = Utils.findRequiredViewAsType(source, R.id.mBtnScreen, "field 'mBtnScreen'", Button.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreStoreDrawerFragment target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so the guard above catches any repeated call.
        this.target = null;

        target.mFlexBuild = null;
        target.mBackArrow = null;
        target.mTvReset = null;
        target.mIvClear = null;
        target.mBtnScreen = null;
        target.mEtSearch = null;
    }
}
