/*
 * Binds the views of a work-order filter screen into fields of a PostScreenV2Fragment, and later
 * clears them. The constructor finds each view by resource id under a given root view and stores
 * it, with its expected type, on the fragment. unbind() sets the same 56 fields back to null and
 * drops the fragment reference. The two calls must run in that order, once each: a second unbind()
 * throws, and after unbind() every one of those fields on the fragment is null.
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

/**
 * Implements ButterKnife's Unbinder so that whoever holds this object can release all the bound
 * views through its single unbind() method.
 */
public class PostScreenV2Fragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is non-null from construction until unbind() and null
     * afterwards, which is how unbind() detects a second call.
     */
    private PostScreenV2Fragment fragment;

    /**
     * Must run on the main thread, after the layout holding all these ids exists under source.
     * Each lookup fails fast: findRequiredViewAsType throws IllegalStateException if the id is
     * absent or the view is not of the given class, and the quoted field text is used only in that
     * message. A failure part way through leaves the fields set before it already assigned on the
     * target.
     */
    @UiThread
    public PostScreenV2Fragment_ViewBinding(PostScreenV2Fragment target, View source) {
        this.fragment = target;

        // The back control is typed as a RelativeLayout, the reset control as a TextView and the
        // submit button as a Button. The field types on the fragment must match these classes.
        target.mBackArrow = Utils.findRequiredViewAsType(source, R.id.mBackArrow, "field 'mBackArrow'", RelativeLayout.class);
        target.mTvReset = Utils.findRequiredViewAsType(source, R.id.mTvReset, "field 'mTvReset'", TextView.class);
        target.mBtnScreen = Utils.findRequiredViewAsType(source, R.id.mBtnScreen, "field 'mBtnScreen'", Button.class);
        // From here to the end of the constructor every view is expected to be a ChooseView.
        // Changing one of them in the layout to another widget class makes its lookup throw.
        target.mAcceptStartTime = Utils.findRequiredViewAsType(source, R.id.mAcceptStartTime, "field 'mAcceptStartTime'", ChooseView.class);
        target.mAcceptEndTime = Utils.findRequiredViewAsType(source, R.id.mAcceptEndTime, "field 'mAcceptEndTime'", ChooseView.class);
        target.mDisposeStartTime = Utils.findRequiredViewAsType(source, R.id.mDisposeStartTime, "field 'mDisposeStartTime'", ChooseView.class);
        target.mDisposeEndTime = Utils.findRequiredViewAsType(source, R.id.mDisposeEndTime, "field 'mDisposeEndTime'", ChooseView.class);
        target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.mOrderStatus, "field 'mOrderStatus'", ChooseView.class);
        target.mQueryRange = Utils.findRequiredViewAsType(source, R.id.mQueryRange, "field 'mQueryRange'", ChooseView.class);
        target.mPostNum = Utils.findRequiredViewAsType(source, R.id.mPostNum, "field 'mPostNum'", ChooseView.class);
        target.mHouseNum = Utils.findRequiredViewAsType(source, R.id.mHouseNum, "field 'mHouseNum'", ChooseView.class);
        target.mPublicLocal = Utils.findRequiredViewAsType(source, R.id.mPublicLocal, "field 'mPublicLocal'", ChooseView.class);
        target.mComplainType = Utils.findRequiredViewAsType(source, R.id.mComplainType, "field 'mComplainType'", ChooseView.class);
        target.mPostType = Utils.findRequiredViewAsType(source, R.id.mPostType, "field 'mPostType'", ChooseView.class);
        target.mOrderType = Utils.findRequiredViewAsType(source, R.id.mOrderType, "field 'mOrderType'", ChooseView.class);
        target.mDispatchNum = Utils.findRequiredViewAsType(source, R.id.mDispatchNum, "field 'mDispatchNum'", ChooseView.class);
        target.mPostWay = Utils.findRequiredViewAsType(source, R.id.mPostWay, "field 'mPostWay'", ChooseView.class);
        target.mPostFrom = Utils.findRequiredViewAsType(source, R.id.mPostFrom, "field 'mPostFrom'", ChooseView.class);
        target.mPostButler = Utils.findRequiredViewAsType(source, R.id.mPostButler, "field 'mPostButler'", ChooseView.class);
        target.mBuild = Utils.findRequiredViewAsType(source, R.id.mBuild, "field 'mBuild'", ChooseView.class);
        target.mCustomName = Utils.findRequiredViewAsType(source, R.id.mCustomName, "field 'mCustomName'", ChooseView.class);
        target.mCustomType = Utils.findRequiredViewAsType(source, R.id.mCustomType, "field 'mCustomType'", ChooseView.class);
        target.mPostPhone = Utils.findRequiredViewAsType(source, R.id.mPostPhone, "field 'mPostPhone'", ChooseView.class);
        target.mPostPlace = Utils.findRequiredViewAsType(source, R.id.mPostPlace, "field 'mPostPlace'", ChooseView.class);
        target.mPostDuty = Utils.findRequiredViewAsType(source, R.id.mPostDuty, "field 'mPostDuty'", ChooseView.class);
        target.mIsCharge = Utils.findRequiredViewAsType(source, R.id.mIsCharge, "field 'mIsCharge'", ChooseView.class);
        target.mIsDevice = Utils.findRequiredViewAsType(source, R.id.mIsDevice, "field 'mIsDevice'", ChooseView.class);
        target.mIsOverTime = Utils.findRequiredViewAsType(source, R.id.mIsOverTime, "field 'mIsOverTime'", ChooseView.class);
        target.mOverTime = Utils.findRequiredViewAsType(source, R.id.mOverTime, "field 'mOverTime'", ChooseView.class);
        target.mTimeRange = Utils.findRequiredViewAsType(source, R.id.mTimeRange, "field 'mTimeRange'", ChooseView.class);
        target.mCloseType = Utils.findRequiredViewAsType(source, R.id.mCloseType, "field 'mCloseType'", ChooseView.class);
        target.mBackStatus = Utils.findRequiredViewAsType(source, R.id.mBackStatus, "field 'mBackStatus'", ChooseView.class);
        target.mBackResult = Utils.findRequiredViewAsType(source, R.id.mBackResult, "field 'mBackResult'", ChooseView.class);
        target.mBackComment = Utils.findRequiredViewAsType(source, R.id.mBackComment, "field 'mBackComment'", ChooseView.class);
        // Several filters come as start/end pairs, one ChooseView for each bound, such as
        // mDispatchStartTime with mDispatchEndTime. Each pair is bound as two independent views,
        // with nothing linking them here.
        target.mDispatchStartTime = Utils.findRequiredViewAsType(source, R.id.mDispatchStartTime, "field 'mDispatchStartTime'", ChooseView.class);
        target.mDispatchEndTime = Utils.findRequiredViewAsType(source, R.id.mDispatchEndTime, "field 'mDispatchEndTime'", ChooseView.class);
        target.mAcceptOrderStartTime = Utils.findRequiredViewAsType(source, R.id.mAcceptOrderStartTime, "field 'mAcceptOrderStartTime'", ChooseView.class);
        target.mAcceptOrderEndTime = Utils.findRequiredViewAsType(source, R.id.mAcceptOrderEndTime, "field 'mAcceptOrderEndTime'", ChooseView.class);
        target.mTurnStartTime = Utils.findRequiredViewAsType(source, R.id.mTurnStartTime, "field 'mTurnStartTime'", ChooseView.class);
        target.mTurnEndTime = Utils.findRequiredViewAsType(source, R.id.mTurnEndTime, "field 'mTurnEndTime'", ChooseView.class);
        target.mDoneStartTime = Utils.findRequiredViewAsType(source, R.id.mDoneStartTime, "field 'mDoneStartTime'", ChooseView.class);
        target.mDoneEndTime = Utils.findRequiredViewAsType(source, R.id.mDoneEndTime, "field 'mDoneEndTime'", ChooseView.class);
        target.mCloseStartTime = Utils.findRequiredViewAsType(source, R.id.mCloseStartTime, "field 'mCloseStartTime'", ChooseView.class);
        target.mCloseEndTime = Utils.findRequiredViewAsType(source, R.id.mCloseEndTime, "field 'mCloseEndTime'", ChooseView.class);
        target.mReturnStartTime = Utils.findRequiredViewAsType(source, R.id.mReturnStartTime, "field 'mReturnStartTime'", ChooseView.class);
        target.mReturnEndTime = Utils.findRequiredViewAsType(source, R.id.mReturnEndTime, "field 'mReturnEndTime'", ChooseView.class);
        // mSLR, mFPR, mZRR, mWJR and mZY are bound the same way as the rest; only their ids and
        // field names tie them to the layout.
        target.mSLR = Utils.findRequiredViewAsType(source, R.id.mSLR, "field 'mSLR'", ChooseView.class);
        target.mFPR = Utils.findRequiredViewAsType(source, R.id.mFPR, "field 'mFPR'", ChooseView.class);
        target.mZRR = Utils.findRequiredViewAsType(source, R.id.mZRR, "field 'mZRR'", ChooseView.class);
        target.mWJR = Utils.findRequiredViewAsType(source, R.id.mWJR, "field 'mWJR'", ChooseView.class);
        target.mOrder = Utils.findRequiredViewAsType(source, R.id.mOrder, "field 'mOrder'", ChooseView.class);
        target.mBusType = Utils.findRequiredViewAsType(source, R.id.mBusType, "field 'mBusType'", ChooseView.class);
        target.mFollowUp = Utils.findRequiredViewAsType(source, R.id.mFollowUp, "field 'mFollowUp'", ChooseView.class);
        target.mComplain = Utils.findRequiredViewAsType(source, R.id.mComplain, "field 'mComplain'", ChooseView.class);
        target.mComplainLevel = Utils.findRequiredViewAsType(source, R.id.mComplainLevel, "field 'mComplainLevel'", ChooseView.class);
        target.mZY = Utils.findRequiredViewAsType(source, R.id.mZY, "field 'mZY'", ChooseView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the reference to a local first, so that the field can be cleared before the views
        // are released.
        PostScreenV2Fragment fragment = this.fragment;
        // A second call, or any call after the reference was cleared, fails with
        // IllegalStateException instead of silently doing nothing.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer refers to the fragment once
        // unbind() returns.
        this.fragment = null;

        // Each field set in the constructor is nulled in the same order, so the fragment no longer
        // holds the views. Code that reads any of them after this point gets null.
        fragment.mBackArrow = null;
        fragment.mTvReset = null;
        fragment.mBtnScreen = null;
        fragment.mAcceptStartTime = null;
        fragment.mAcceptEndTime = null;
        fragment.mDisposeStartTime = null;
        fragment.mDisposeEndTime = null;
        fragment.mOrderStatus = null;
        fragment.mQueryRange = null;
        fragment.mPostNum = null;
        fragment.mHouseNum = null;
        fragment.mPublicLocal = null;
        fragment.mComplainType = null;
        fragment.mPostType = null;
        fragment.mOrderType = null;
        fragment.mDispatchNum = null;
        fragment.mPostWay = null;
        fragment.mPostFrom = null;
        fragment.mPostButler = null;
        fragment.mBuild = null;
        fragment.mCustomName = null;
        fragment.mCustomType = null;
        fragment.mPostPhone = null;
        fragment.mPostPlace = null;
        fragment.mPostDuty = null;
        fragment.mIsCharge = null;
        fragment.mIsDevice = null;
        fragment.mIsOverTime = null;
        fragment.mOverTime = null;
        fragment.mTimeRange = null;
        fragment.mCloseType = null;
        fragment.mBackStatus = null;
        fragment.mBackResult = null;
        fragment.mBackComment = null;
        // Adding a view binding in the constructor needs a matching null assignment in this list,
        // or the fragment keeps that view after unbind().
        fragment.mDispatchStartTime = null;
        fragment.mDispatchEndTime = null;
        fragment.mAcceptOrderStartTime = null;
        fragment.mAcceptOrderEndTime = null;
        fragment.mTurnStartTime = null;
        fragment.mTurnEndTime = null;
        fragment.mDoneStartTime = null;
        fragment.mDoneEndTime = null;
        fragment.mCloseStartTime = null;
        fragment.mCloseEndTime = null;
        fragment.mReturnStartTime = null;
        fragment.mReturnEndTime = null;
        fragment.mSLR = null;
        fragment.mFPR = null;
        fragment.mZRR = null;
        fragment.mWJR = null;
        fragment.mOrder = null;
        fragment.mBusType = null;
        fragment.mFollowUp = null;
        fragment.mComplain = null;
        fragment.mComplainLevel = null;
        // After this last assignment this object holds nothing. Binding again needs a new instance
        // built through the constructor.
        fragment.mZY = null;
    }
}
