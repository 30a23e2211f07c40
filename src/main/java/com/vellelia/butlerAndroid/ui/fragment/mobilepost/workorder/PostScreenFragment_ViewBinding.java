/*
 * Connects PostScreenFragment's @BindView fields to views in its inflated layout, then releases
 * them. The constructor looks up each id in the source view and assigns the typed view to the
 * matching field. unbind nulls those fields and detaches the fragment, and a second call fails.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.ChooseView;

public class PostScreenFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private PostScreenFragment target;

    @UiThread
    public PostScreenFragment_ViewBinding(PostScreenFragment target, View source) {
        this.target = target;

        target.mBackArrow = Utils.findRequiredViewAsType(source, R.id.mBackArrow, "field 'mBackArrow'", RelativeLayout.class);
        target.mTvReset = Utils.findRequiredViewAsType(source, R.id.mTvReset, "field 'mTvReset'", TextView.class);
        target.mBtnScreen = Utils.findRequiredViewAsType(source, R.id.mBtnScreen, "field 'mBtnScreen'", Button.class);
        target.mAcceptStartTime = Utils.findRequiredViewAsType(source, R.id.mAcceptStartTime, "field 'mAcceptStartTime'", ChooseView.class);
        target.mAcceptEndTime = Utils.findRequiredViewAsType(source, R.id.mAcceptEndTime, "field 'mAcceptEndTime'", ChooseView.class);
        target.mDisposeStartTime = Utils.findRequiredViewAsType(source, R.id.mDisposeStartTime, "field 'mDisposeStartTime'", ChooseView.class);
        target.mDisposeEndTime = Utils.findRequiredViewAsType(source, R.id.mDisposeEndTime, "field 'mDisposeEndTime'", ChooseView.class);
        target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.mOrderStatus, "field 'mOrderStatus'", ChooseView.class);
        target.mQueryRange = Utils.findRequiredViewAsType(source, R.id.mQueryRange, "field 'mQueryRange'", ChooseView.class);
        target.mHouseNum = Utils.findRequiredViewAsType(source, R.id.mHouseNum, "field 'mHouseNum'", ChooseView.class);
        target.mPublicLocal = Utils.findRequiredViewAsType(source, R.id.mPublicLocal, "field 'mPublicLocal'", ChooseView.class);
        target.mAcceptName = Utils.findRequiredViewAsType(source, R.id.mAcceptName, "field 'mAcceptName'", ChooseView.class);
        target.mDutyName = Utils.findRequiredViewAsType(source, R.id.mDutyName, "field 'mDutyName'", ChooseView.class);
        target.mDepart = Utils.findRequiredViewAsType(source, R.id.mDepart, "field 'mDepart'", ChooseView.class);
        target.mComplainType = Utils.findRequiredViewAsType(source, R.id.mComplainType, "field 'mComplainType'", ChooseView.class);
        target.mPostType = Utils.findRequiredViewAsType(source, R.id.mPostType, "field 'mPostType'", ChooseView.class);
        target.mOrderType = Utils.findRequiredViewAsType(source, R.id.mOrderType, "field 'mOrderType'", ChooseView.class);
        target.mDutyType = Utils.findRequiredViewAsType(source, R.id.mDutyType, "field 'mDutyType'", ChooseView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostScreenFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackArrow = null;
        target.mTvReset = null;
        target.mBtnScreen = null;
        target.mAcceptStartTime = null;
        target.mAcceptEndTime = null;
        target.mDisposeStartTime = null;
        target.mDisposeEndTime = null;
        target.mOrderStatus = null;
        target.mQueryRange = null;
        target.mHouseNum = null;
        target.mPublicLocal = null;
        target.mAcceptName = null;
        target.mDutyName = null;
        target.mDepart = null;
        target.mComplainType = null;
        target.mPostType = null;
        target.mOrderType = null;
        target.mDutyType = null;
    }
}
