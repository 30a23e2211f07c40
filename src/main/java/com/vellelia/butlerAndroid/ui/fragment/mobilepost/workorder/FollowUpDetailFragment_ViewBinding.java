/*
 * Fills FollowUpDetailFragment's house-number label and new-follow-up button from the layout and
 * clears both fields on unbind. A second unbind throws, because the first one nulls the stored
 * fragment reference.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class FollowUpDetailFragment_ViewBinding implements Unbinder {
    private FollowUpDetailFragment fragment;

    @UiThread
    public FollowUpDetailFragment_ViewBinding(FollowUpDetailFragment target, View source) {
        this.fragment = target;

        // Throws if either id is missing from source or its view has another type, so the layout
        // must contain both views.
        target.mTvHouseNum = Utils.findRequiredViewAsType(source, R.id.mTvHouseNum, "field 'mTvHouseNum'", TextView.class);
        target.mBtnNewFollowUp = Utils.findRequiredViewAsType(source, R.id.mBtnNewFollowUp, "field 'mBtnNewFollowUp'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowUpDetailFragment target = this.fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        target.mTvHouseNum = null;
        target.mBtnNewFollowUp = null;
    }
}
