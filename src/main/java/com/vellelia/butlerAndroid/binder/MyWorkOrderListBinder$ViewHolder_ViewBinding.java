/*
 * Fills the sixteen view fields of a work-order list row holder with views found by id in the
 * inflated row, and clears them again on unbind. The constructor looks up and casts each view.
 * unbind then drops the holder reference and nulls every field it set. The two must run in that
 * order, and unbind may run only once per binding, since a second call throws.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.RTextView;

/**
 * Unbinder for the row holder, constructed with the holder and its root view when the holder binds
 * itself in its own constructor.
 */
public class MyWorkOrderListBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding owns; it stays set until unbind, and null means the
     * bindings were already cleared.
     */
    private MyWorkOrderListBinder.ViewHolder target;

    /**
     * Every lookup searches the given source view's tree, so source must be the inflated row that
     * contains all sixteen ids.
     */
    @UiThread
    public MyWorkOrderListBinder$ViewHolder_ViewBinding(MyWorkOrderListBinder.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the row or the found view is
        // not of the given class; the quoted text names the field in that error.
        target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.mIvSelected, "field 'mIvSelected'", ImageView.class);
        target.mTvSingleNotice = Utils.findRequiredViewAsType(source, R.id.mTvSingleNotice, "field 'mTvSingleNotice'", RTextView.class);
        target.mTwoNoticeLayout = Utils.findRequiredViewAsType(source, R.id.mTwoNoticeLayout, "field 'mTwoNoticeLayout'", LinearLayout.class);
        target.mTvNoticeOne = Utils.findRequiredViewAsType(source, R.id.mTvNoticeOne, "field 'mTvNoticeOne'", RTextView.class);
        target.mTvNoticeTwo = Utils.findRequiredViewAsType(source, R.id.mTvNoticeTwo, "field 'mTvNoticeTwo'", RTextView.class);
        target.mTvComplain = Utils.findRequiredViewAsType(source, R.id.mTvComplain, "field 'mTvComplain'", RTextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.mContentLayout, "field 'mContentLayout'", LinearLayout.class);
        target.mLabelLayout = Utils.findRequiredViewAsType(source, R.id.mLabelLayout, "field 'mLabelLayout'", LinearLayout.class);
        target.mTvLabelOne = Utils.findRequiredViewAsType(source, R.id.mTvLabelOne, "field 'mTvLabelOne'", RTextView.class);
        target.mTvLabelTwo = Utils.findRequiredViewAsType(source, R.id.mTvLabelTwo, "field 'mTvLabelTwo'", RTextView.class);
        target.mIvVoice = Utils.findRequiredViewAsType(source, R.id.mIvVoice, "field 'mIvVoice'", ImageView.class);
        target.mTvVoiceTime = Utils.findRequiredViewAsType(source, R.id.mTvVoiceTime, "field 'mTvVoiceTime'", TextView.class);
        target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.mIvPhone, "field 'mIvPhone'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.mNoticeLayout, "field 'mNoticeLayout'", LinearLayout.class);
    }

    /**
     * Releases the holder's view references so the views can be collected once the row is
     * discarded.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyWorkOrderListBinder.ViewHolder target = this.target;
        // Guards against a second unbind, which would otherwise silently null fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call trips the check above.
        this.target = null;

        // Each field set in the constructor is nulled here, so adding a bound view means adding a
        // line to both methods.
        target.mIvSelected = null;
        target.mTvSingleNotice = null;
        target.mTwoNoticeLayout = null;
        target.mTvNoticeOne = null;
        target.mTvNoticeTwo = null;
        target.mTvComplain = null;
        target.mTvTitle = null;
        target.mContentLayout = null;
        target.mLabelLayout = null;
        target.mTvLabelOne = null;
        target.mTvLabelTwo = null;
        target.mIvVoice = null;
        target.mTvVoiceTime = null;
        target.mIvPhone = null;
        target.progressBar = null;
        target.mNoticeLayout = null;
    }
}
