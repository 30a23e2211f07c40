/*
 * Fills the detail row holder with its eleven views from the row layout and clears them all on
 * unbind. Ten lookups are checked against a concrete widget type, while mBottomLayout is fetched
 * as a plain View so any widget with that id fits. Calling unbind a second time throws, because
 * the target reference is cleared first.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class FeesDetailListBinder$ViewHolder_ViewBinding implements Unbinder {
    private FeesDetailListBinder.ViewHolder target;

    @UiThread
    public FeesDetailListBinder$ViewHolder_ViewBinding(FeesDetailListBinder.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at bind time with an exception naming the field if the id is absent
        // from the inflated row, rather than leaving a null that would only crash later in
        // onBindViewHolder.
        target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.mTopLayout, "field 'mTopLayout'", RelativeLayout.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.mTvTotalMoney, "field 'mTvTotalMoney'", TextView.class);
        target.mIvFeesOpen = Utils.findRequiredViewAsType(source, R.id.mIvFeesOpen, "field 'mIvFeesOpen'", ImageView.class);
        target.mLLContent = Utils.findRequiredViewAsType(source, R.id.mLLContent, "field 'mLLContent'", LinearLayout.class);
        target.mLLContentLayout = Utils.findRequiredViewAsType(source, R.id.mLLContentLayout, "field 'mLLContentLayout'", LinearLayout.class);
        target.mFeesName = Utils.findRequiredViewAsType(source, R.id.mFeesName, "field 'mFeesName'", TextView.class);
        target.mIvItemOpen = Utils.findRequiredViewAsType(source, R.id.mIvItemOpen, "field 'mIvItemOpen'", ImageView.class);
        target.mTvFeesStandard = Utils.findRequiredViewAsType(source, R.id.mTvFeesStandard, "field 'mTvFeesStandard'", TextView.class);
        target.mTvFees = Utils.findRequiredViewAsType(source, R.id.mTvFees, "field 'mTvFees'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.mTvDes, "field 'mTvDes'", TextView.class);
        // No cast is checked here because the holder field is a plain View.
        target.mBottomLayout = Utils.findRequiredView(source, R.id.mBottomLayout, "field 'mBottomLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FeesDetailListBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes the guard above trip on any repeated
        // call.
        this.target = null;

        target.mTopLayout = null;
        target.mTvTotalMoney = null;
        target.mIvFeesOpen = null;
        target.mLLContent = null;
        target.mLLContentLayout = null;
        target.mFeesName = null;
        target.mIvItemOpen = null;
        target.mTvFeesStandard = null;
        target.mTvFees = null;
        target.mTvDes = null;
        target.mBottomLayout = null;
    }
}
