/*
 * Connects the fields of RobOrDispatchListBinder.ViewHolder to the views of one row layout, and
 * later disconnects them. The constructor looks up each id under the source view and stores the
 * typed view in the matching holder field. unbind nulls the same fields and the stored holder, so
 * those views can no longer be reached through the holder. The constructor must run first, and
 * unbind may run only once.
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

public class RobOrDispatchListBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null here means the bindings were already
     * released.
     */
    private RobOrDispatchListBinder.ViewHolder holder;

    @UiThread
    public RobOrDispatchListBinder$ViewHolder_ViewBinding(RobOrDispatchListBinder.ViewHolder target, View source) {
        this.holder = target;

        // findRequiredViewAsType rejects an id that is missing under source or whose view is not
        // of the given class, and uses the quoted field text in its error. Every listed view must
        // therefore exist in the inflated row.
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

    @CallSuper
    @Override
    public void unbind() {
        // The holder is copied to a local before the field is cleared, so a second call finds null
        // and throws instead of quietly doing nothing.
        RobOrDispatchListBinder.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        // Clears the same sixteen fields the constructor set.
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
        holder.mNoticeLayout = null;
    }
}
