/*
 * Connects seventeen views of a PostDisposePop to the popup's fields by id, using the inflated
 * layout, and releases them on unbind. The constructor must finish before the popup reads any of
 * those fields. unbind clears the target first, so it can run only once.
 */
package com.vellelia.butlerAndroid.view.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.ChooseView;
import com.vellelia.butlerAndroid.view.InputView;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.veltalin.compontent_widget.ImageLinesView;

public class PostDisposePop_ViewBinding implements Unbinder {
    /**
     * The popup whose fields are filled. It becomes null once unbind has run.
     */
    private PostDisposePop target;

    @UiThread
    public PostDisposePop_ViewBinding(PostDisposePop target, View source) {
        // Every view is required: a missing id, or a view of another class, throws an exception
        // naming the field. The layout and the field types must therefore stay in step.
        this.target = target;

        target.mVoiceDisplay = Utils.findRequiredViewAsType(source, R.id.mVoiceDisplay, "field 'mVoiceDisplay'", VoiceDisplayView.class);
        target.mLLBottomLayout = Utils.findRequiredViewAsType(source, R.id.mLLBottomLayout, "field 'mLLBottomLayout'", LinearLayout.class);
        target.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.mIvSwitch, "field 'mIvSwitch'", ImageView.class);
        target.mInputView = Utils.findRequiredViewAsType(source, R.id.mInputView, "field 'mInputView'", InputView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.mTvCancel, "field 'mTvCancel'", TextView.class);
        target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.mIvCancel, "field 'mIvCancel'", ImageView.class);
        target.mTvApply = Utils.findRequiredViewAsType(source, R.id.mTvApply, "field 'mTvApply'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mPostPoneTime = Utils.findRequiredViewAsType(source, R.id.mPostPoneTime, "field 'mPostPoneTime'", ChooseView.class);
        target.mPostType = Utils.findRequiredViewAsType(source, R.id.mPostType, "field 'mPostType'", ChooseView.class);
        target.mPeopleLayout = Utils.findRequiredViewAsType(source, R.id.mPeopleLayout, "field 'mPeopleLayout'", LinearLayout.class);
        target.mEtNum = Utils.findRequiredViewAsType(source, R.id.mEtNum, "field 'mEtNum'", EditText.class);
        target.mReasonTitle = Utils.findRequiredViewAsType(source, R.id.mReasonTitle, "field 'mReasonTitle'", TextView.class);
        // mSoft is declared as a plain View, so it only needs a lookup and no cast.
        target.mSoft = Utils.findRequiredView(source, R.id.mSoft, "field 'mSoft'");
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
        target.mImageLayout = Utils.findRequiredViewAsType(source, R.id.mImageLayout, "field 'mImageLayout'", LinearLayout.class);
        target.mPic = Utils.findRequiredViewAsType(source, R.id.mPic, "field 'mPic'", ImageLinesView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostDisposePop target = this.target;
        // Target is read and nulled before the fields are cleared, so a second call fails with
        // this exception instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the popup's references to its views. After unbind, the popup
        // reads null from each of them.
        target.mVoiceDisplay = null;
        target.mLLBottomLayout = null;
        target.mIvSwitch = null;
        target.mInputView = null;
        target.mTvCancel = null;
        target.mIvCancel = null;
        target.mTvApply = null;
        target.mTvTitle = null;
        target.mPostPoneTime = null;
        target.mPostType = null;
        target.mPeopleLayout = null;
        target.mEtNum = null;
        target.mReasonTitle = null;
        target.mSoft = null;
        target.mScrollView = null;
        target.mImageLayout = null;
        target.mPic = null;
    }
}
