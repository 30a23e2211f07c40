/*
 * Connects three views of a MeterSpnnerPop to the popup's fields, using the inflated layout, and
 * clears those fields again on unbind. The constructor must run before the popup reads those
 * fields, and unbind may run only once.
 */
package com.vellelia.butlerAndroid.view.pop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class MeterSpnnerPop_ViewBinding implements Unbinder {
    private MeterSpnnerPop target;

    @UiThread
    public MeterSpnnerPop_ViewBinding(MeterSpnnerPop target, View source) {
        this.target = target;

        // Each lookup finds the view by id in source and casts it to the field type. It throws an
        // exception naming the field if the view is absent or is of another class.
        target.mLLContent = Utils.findRequiredViewAsType(source, R.id.mLLContent, "field 'mLLContent'", LinearLayout.class);
        target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.mParentLayout, "field 'mParentLayout'", FrameLayout.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.mIvImage, "field 'mIvImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeterSpnnerPop target = this.target;
        // Target is read and nulled before the fields are cleared, so a second unbind fails here
        // instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLLContent = null;
        target.mParentLayout = null;
        target.mIvImage = null;
    }
}
