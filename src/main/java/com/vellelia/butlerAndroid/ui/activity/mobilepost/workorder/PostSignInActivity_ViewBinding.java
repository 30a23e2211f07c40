/*
 * Connects each @BindView field of PostSignInActivity to its view. The constructor finds every id
 * in the given root view and assigns the result to the matching field, and unbind later sets those
 * fields back to null. findRequiredViewAsType throws when an id is missing or has the wrong view
 * type, and its description string names the field in that error. unbind can run only once per
 * binding.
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
import com.veltalin.compontent_widget.ImageLinesView;
import com.veltalin.compontent_widget.NoScrollGridView;

public class PostSignInActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private PostSignInActivity target;

    @UiThread
    public PostSignInActivity_ViewBinding(PostSignInActivity target) {
        // Uses the decor view as the root, so any id in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostSignInActivity_ViewBinding(PostSignInActivity target, View source) {
        this.target = target;

        target.mTvHouseNum = Utils.findRequiredViewAsType(source, R.id.mTvHouseNum, "field 'mTvHouseNum'", TextView.class);
        target.mTvDisposeName = Utils.findRequiredViewAsType(source, R.id.mTvDisposeName, "field 'mTvDisposeName'", TextView.class);
        target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.mIvPhone, "field 'mIvPhone'", ImageView.class);
        target.mTvPostPhone = Utils.findRequiredViewAsType(source, R.id.mTvPostPhone, "field 'mTvPostPhone'", TextView.class);
        target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.mTvHouseName, "field 'mTvHouseName'", TextView.class);
        target.mTvHousePhone = Utils.findRequiredViewAsType(source, R.id.mTvHousePhone, "field 'mTvHousePhone'", TextView.class);
        target.mIvHousePhone = Utils.findRequiredViewAsType(source, R.id.mIvHousePhone, "field 'mIvHousePhone'", ImageView.class);
        target.mTvPostTime = Utils.findRequiredViewAsType(source, R.id.mTvPostTime, "field 'mTvPostTime'", TextView.class);
        target.mTvAppointTime = Utils.findRequiredViewAsType(source, R.id.mTvAppointTime, "field 'mTvAppointTime'", TextView.class);
        target.mPic = Utils.findRequiredViewAsType(source, R.id.mPic, "field 'mPic'", ImageLinesView.class);
        target.mVoiceDisplay = Utils.findRequiredViewAsType(source, R.id.mVoiceDisplay, "field 'mVoiceDisplay'", TextView.class);
        target.mIvSignIn = Utils.findRequiredViewAsType(source, R.id.mIvSignIn, "field 'mIvSignIn'", ImageView.class);
        target.mLLSignInLayout = Utils.findRequiredViewAsType(source, R.id.mLLSignInLayout, "field 'mLLSignInLayout'", LinearLayout.class);
        target.mTvSignIn = Utils.findRequiredViewAsType(source, R.id.mTvSignIn, "field 'mTvSignIn'", TextView.class);
        target.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.mIvSwitch, "field 'mIvSwitch'", ImageView.class);
        target.mInputView = Utils.findRequiredViewAsType(source, R.id.mInputView, "field 'mInputView'", InputView.class);
        // The id common_language_gv differs from the field name; the description string still
        // names the field mCommonLanguageGv.
        target.mCommonLanguageGv = Utils.findRequiredViewAsType(source, R.id.common_language_gv, "field 'mCommonLanguageGv'", NoScrollGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostSignInActivity target = this.target;
        // A second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHouseNum = null;
        target.mTvDisposeName = null;
        target.mIvPhone = null;
        target.mTvPostPhone = null;
        target.mTvHouseName = null;
        target.mTvHousePhone = null;
        target.mIvHousePhone = null;
        target.mTvPostTime = null;
        target.mTvAppointTime = null;
        target.mPic = null;
        target.mVoiceDisplay = null;
        target.mIvSignIn = null;
        target.mLLSignInLayout = null;
        target.mTvSignIn = null;
        target.mIvSwitch = null;
        target.mInputView = null;
        target.mCommonLanguageGv = null;
    }
}
