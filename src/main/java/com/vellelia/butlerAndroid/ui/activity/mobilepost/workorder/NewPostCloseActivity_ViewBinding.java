/*
 * ButterKnife binder that fills each @BindView field of NewPostCloseActivity by looking up its id
 * under a root view, and sets them all back to null on unbind. The single-argument constructor
 * uses the window's decor view as the root, so the layout must already be set when it runs.
 * findRequiredViewAsType throws if an id is missing or its view is not of the requested type,
 * which makes a layout mismatch fail at bind time instead of later.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.InputView;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;

public class NewPostCloseActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. A null value here marks the bindings as cleared.
     */
    private NewPostCloseActivity target;

    @UiThread
    public NewPostCloseActivity_ViewBinding(NewPostCloseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPostCloseActivity_ViewBinding(NewPostCloseActivity target, View source) {
        this.target = target;

        // The quoted text only names the field in the exception message when the lookup fails.
        target.mTvHouseNum = Utils.findRequiredViewAsType(source, R.id.mTvHouseNum, "field 'mTvHouseNum'", TextView.class);
        target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.mTvHouseName, "field 'mTvHouseName'", TextView.class);
        target.mTvHousePhone = Utils.findRequiredViewAsType(source, R.id.mTvHousePhone, "field 'mTvHousePhone'", TextView.class);
        target.mIvHousePhone = Utils.findRequiredViewAsType(source, R.id.mIvHousePhone, "field 'mIvHousePhone'", ImageView.class);
        target.mTvDisposeName = Utils.findRequiredViewAsType(source, R.id.mTvDisposeName, "field 'mTvDisposeName'", TextView.class);
        target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.mIvPhone, "field 'mIvPhone'", ImageView.class);
        target.mTvPostPhone = Utils.findRequiredViewAsType(source, R.id.mTvPostPhone, "field 'mTvPostPhone'", TextView.class);
        target.mTvPostTime = Utils.findRequiredViewAsType(source, R.id.mTvPostTime, "field 'mTvPostTime'", TextView.class);
        target.mVoiceDisplay = Utils.findRequiredViewAsType(source, R.id.mVoiceDisplay, "field 'mVoiceDisplay'", VoiceDisplayView.class);
        target.mLLBottomLayout = Utils.findRequiredViewAsType(source, R.id.mLLBottomLayout, "field 'mLLBottomLayout'", LinearLayout.class);
        target.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.mIvSwitch, "field 'mIvSwitch'", ImageView.class);
        target.mInputView = Utils.findRequiredViewAsType(source, R.id.mInputView, "field 'mInputView'", InputView.class);
        target.mTvCloseAbnormal = Utils.findRequiredViewAsType(source, R.id.mTvCloseAbnormal, "field 'mTvCloseAbnormal'", TextView.class);
        target.mTvCloseNormal = Utils.findRequiredViewAsType(source, R.id.mTvCloseNormal, "field 'mTvCloseNormal'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewPostCloseActivity target = this.target;
        // A second unbind call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are cleared the activity's view fields read as null. Code that runs after
        // unbind, such as a late listener touching mVoiceDisplay, would get a
        // NullPointerException.
        target.mTvHouseNum = null;
        target.mTvHouseName = null;
        target.mTvHousePhone = null;
        target.mIvHousePhone = null;
        target.mTvDisposeName = null;
        target.mIvPhone = null;
        target.mTvPostPhone = null;
        target.mTvPostTime = null;
        target.mVoiceDisplay = null;
        target.mLLBottomLayout = null;
        target.mIvSwitch = null;
        target.mInputView = null;
        target.mTvCloseAbnormal = null;
        target.mTvCloseNormal = null;
    }
}
