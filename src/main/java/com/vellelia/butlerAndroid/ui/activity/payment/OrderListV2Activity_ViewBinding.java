/*
 * Connects OrderListV2Activity's annotated TextView fields to views in its layout and clears them
 * again later. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id under the given root and throws if a view is missing or is not a
 * TextView. unbind nulls every field and can succeed only once.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class OrderListV2Activity_ViewBinding implements Unbinder {
    private OrderListV2Activity activity;

    @UiThread
    public OrderListV2Activity_ViewBinding(OrderListV2Activity target) {
        // The whole window is used as the search root, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderListV2Activity_ViewBinding(OrderListV2Activity target, View source) {
        this.activity = target;

        // Each lookup passes its field's name for the message reported when the view is absent.
        target.mTvInfo1 = Utils.findRequiredViewAsType(source, R.id.mTvInfo1, "field 'mTvInfo1'", TextView.class);
        target.mTvInfo2 = Utils.findRequiredViewAsType(source, R.id.mTvInfo2, "field 'mTvInfo2'", TextView.class);
        target.mTvInfo3 = Utils.findRequiredViewAsType(source, R.id.mTvInfo3, "field 'mTvInfo3'", TextView.class);
        target.mTvInfo4 = Utils.findRequiredViewAsType(source, R.id.mTvInfo4, "field 'mTvInfo4'", TextView.class);
        target.mTvInfo5 = Utils.findRequiredViewAsType(source, R.id.mTvInfo5, "field 'mTvInfo5'", TextView.class);
        target.mTvInfo6 = Utils.findRequiredViewAsType(source, R.id.mTvInfo6, "field 'mTvInfo6'", TextView.class);

        target.mTvScreen = Utils.findRequiredViewAsType(source, R.id.mTvScreen, "field 'mTvScreen'", TextView.class);
        target.mTvScreenContent = Utils.findRequiredViewAsType(source, R.id.mTvScreenContent, "field 'mTvScreenContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListV2Activity target = activity;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        // Any later use of these fields sees null.
        target.mTvInfo1 = null;
        target.mTvInfo2 = null;
        target.mTvInfo3 = null;
        target.mTvInfo4 = null;
        target.mTvInfo5 = null;
        target.mTvInfo6 = null;

        target.mTvScreen = null;
        target.mTvScreenContent = null;

    }
}
