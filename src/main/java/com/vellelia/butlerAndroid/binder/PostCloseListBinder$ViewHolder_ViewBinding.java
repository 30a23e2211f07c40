/*
 * Finds the fifteen views a PostCloseListBinder.ViewHolder uses inside an inflated item view and
 * assigns them to the holder's fields. unbind later sets the same fifteen fields back to null. The
 * constructor keeps the holder so unbind knows which fields to clear. After the first unbind the
 * stored holder is null, so any further call fails.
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

public class PostCloseListBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder this binding fills. It is non-null from construction until the first unbind, and
     * null afterwards; that null is what marks the bindings as cleared.
     */
    private PostCloseListBinder.ViewHolder holder;

    @UiThread
    public PostCloseListBinder$ViewHolder_ViewBinding(PostCloseListBinder.ViewHolder target, View source) {
        holder = target;

        // Each lookup is required. Butter Knife's Utils throws if the id is missing from source or
        // the view has a different type, and the quoted field name appears in the error. A layout
        // that changes these ids therefore fails here, not later on first use.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local before the field is nulled. The field then reads null
        // for any later call, which throws, while this call can still clear the holder it held.
        PostCloseListBinder.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        // Nulling each reference stops the holder keeping the item's views alive after unbind. A
        // view field added to the holder must be cleared here as well as looked up in the
        // constructor.
        holder.mIvSelected = null;
        holder.mTvSingleNotice = null;
        holder.mTwoNoticeLayout = null;
        holder.mTvNoticeOne = null;
        holder.mTvNoticeTwo = null;
        holder.mTvComplain = null;
        holder.mTvTitle = null;
        holder.mContentLayout = null;
        holder.mLabelLayout = null;
        holder.mTvLabelOne = null;
        holder.mTvLabelTwo = null;
        holder.mIvVoice = null;
        holder.mTvVoiceTime = null;
        holder.mIvPhone = null;
        holder.progressBar = null;
    }
}
