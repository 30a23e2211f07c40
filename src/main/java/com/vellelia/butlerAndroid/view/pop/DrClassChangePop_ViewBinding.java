/*
 * Fills each view field of DrClassChangePop from the popup's inflated layout. On unbind it drops
 * the target and nulls the same fields. Every field is required, so a layout that lacks any id or
 * holds the wrong view type stops construction with an exception.
 */
package com.vellelia.butlerAndroid.view.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.view.ChooseView;
import com.vellelia.butlerAndroid.view.InputView;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;

import com.vellelia.butlerAndroid.R;

public class DrClassChangePop_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and its null state marks the bindings as cleared.
     */
    private DrClassChangePop target;

    @UiThread
    public DrClassChangePop_ViewBinding(DrClassChangePop target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        // The fully qualified R names the same resource class as the imported R used for mTvTitle.
        target.mPostType = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mPostType, "field 'mPostType'", ChooseView.class);
        target.mVoiceDisplay = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mVoiceDisplay, "field 'mVoiceDisplay'", VoiceDisplayView.class);
        // mPeopleLayout is bound whatever its visibility, since DrClassChangePop shows or hides it
        // only after binding.
        target.mPeopleLayout = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mPeopleLayout, "field 'mPeopleLayout'", LinearLayout.class);
        target.mEtName = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mEtName, "field 'mEtName'", EditText.class);
        target.mIvClear = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mIvClear, "field 'mIvClear'", ImageView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
        target.mIvClearPhone = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mIvClearPhone, "field 'mIvClearPhone'", ImageView.class);
        target.mLLBottomLayout = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mLLBottomLayout, "field 'mLLBottomLayout'", LinearLayout.class);
        target.mIvSwitch = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mIvSwitch, "field 'mIvSwitch'", ImageView.class);
        // The view must be an InputView or a subclass of it, because the lookup casts to that
        // class.
        target.mInputView = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mInputView, "field 'mInputView'", InputView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvCancel, "field 'mTvCancel'", TextView.class);
        target.mIvCancel = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mIvCancel, "field 'mIvCancel'", ImageView.class);
        target.mTvApply = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvApply, "field 'mTvApply'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DrClassChangePop target = this.target;
        // A second unbind call throws here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is held in a local so the fields can still be nulled after the member is
        // cleared.
        this.target = null;

        // After these assignments, any later use of a view field on the popup, such as in submit
        // or a listener, meets null.
        target.mTvTitle = null;
        target.mPostType = null;
        target.mVoiceDisplay = null;
        target.mPeopleLayout = null;
        target.mEtName = null;
        target.mIvClear = null;
        target.mEtPhone = null;
        target.mIvClearPhone = null;
        target.mLLBottomLayout = null;
        target.mIvSwitch = null;
        target.mInputView = null;
        target.mTvCancel = null;
        target.mIvCancel = null;
        target.mTvApply = null;
    }
}
