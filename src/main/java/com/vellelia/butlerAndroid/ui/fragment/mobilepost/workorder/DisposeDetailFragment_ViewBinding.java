/*
 * Binds thirteen views from a layout into fields of DisposeDetailFragment and releases them again
 * on unbind. The constructor looks up each view by id inside the given root view and assigns it to
 * the matching fragment field. unbind clears those same fields and the stored fragment reference,
 * so it can succeed only once per binding.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class DisposeDetailFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields were filled; it is null after unbind, which is how a second
     * unbind call is detected.
     */
    private DisposeDetailFragment fragment;

    @UiThread
    public DisposeDetailFragment_ViewBinding(DisposeDetailFragment target, View source) {
        this.fragment = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class, so every one of these views must exist in the fragment's layout; the quoted
        // string names the field in that error message.
        target.mTvDispose = Utils.findRequiredViewAsType(source, R.id.mTvDispose, "field 'mTvDispose'", TextView.class);
        target.mTvDisposeOutTime = Utils.findRequiredViewAsType(source, R.id.mTvDisposeOutTime, "field 'mTvDisposeOutTime'", TextView.class);
        target.mTvAssist = Utils.findRequiredViewAsType(source, R.id.mTvAssist, "field 'mTvAssist'", TextView.class);
        target.mTvPostPone = Utils.findRequiredViewAsType(source, R.id.mTvPostPone, "field 'mTvPostPone'", TextView.class);
        target.mTvReassignment = Utils.findRequiredViewAsType(source, R.id.mTvReassignment, "field 'mTvReassignment'", TextView.class);
        target.mTvDiscard = Utils.findRequiredViewAsType(source, R.id.mTvDiscard, "field 'mTvDiscard'", TextView.class);
        target.mTvFollowUp = Utils.findRequiredViewAsType(source, R.id.mTvFollowUp, "field 'mTvFollowUp'", TextView.class);
        target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", FrameLayout.class);
        target.mBtnFollowUp = Utils.findRequiredViewAsType(source, R.id.mBtnFollowUp, "field 'mBtnFollowUp'", Button.class);
        target.mTGLayout = Utils.findRequiredViewAsType(source, R.id.mTGLayout, "field 'mTGLayout'", LinearLayout.class);
        target.mTvTGFollowUp = Utils.findRequiredViewAsType(source, R.id.mTvTGFollowUp, "field 'mTvTGFollowUp'", TextView.class);
        target.mTvTGZP = Utils.findRequiredViewAsType(source, R.id.mTvTGZP, "field 'mTvTGZP'", TextView.class);
        // Field name and layout id differ here: mFlowFab is filled from R.id.flowFab, so renaming
        // either side needs this line changed to match.
        target.mFlowFab = Utils.findRequiredViewAsType(source, R.id.flowFab, "field 'mFlowFab'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DisposeDetailFragment target = this.fragment;
        // A second call throws instead of passing silently, because the first call already cleared
        // the reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        // Nulling the view fields drops the fragment's references to the views, so they can be
        // released while the fragment object itself lives on.
        target.mTvDispose = null;
        target.mTvDisposeOutTime = null;
        target.mTvAssist = null;
        target.mTvPostPone = null;
        target.mTvReassignment = null;
        target.mTvDiscard = null;
        target.mTvFollowUp = null;
        target.mBottomLayout = null;
        target.mBtnFollowUp = null;
        target.mTGLayout = null;
        target.mTvTGFollowUp = null;
        target.mTvTGZP = null;
        target.mFlowFab = null;
    }
}
