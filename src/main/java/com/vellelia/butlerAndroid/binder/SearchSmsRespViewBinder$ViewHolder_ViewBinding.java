/*
 * Connects the five fields of SearchSmsRespViewBinder.ViewHolder to the status, time, title,
 * content and new-marker views of a row, and clears them again in unbind. unbind must follow the
 * constructor and may run only once.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class SearchSmsRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private SearchSmsRespViewBinder.ViewHolder holder;

    @UiThread
    public SearchSmsRespViewBinder$ViewHolder_ViewBinding(SearchSmsRespViewBinder.ViewHolder target, View source) {
        this.holder = target;

        // Each lookup requires the id to exist under source with the given view class, and the
        // quoted field text names the field in the error otherwise.
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.mStatus, "field 'mStatus'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.mTime, "field 'mTime'", TextView.class);
        target.mSmsTitle = Utils.findRequiredViewAsType(source, R.id.mSmsTitle, "field 'mSmsTitle'", TextView.class);
        target.mSmsContent = Utils.findRequiredViewAsType(source, R.id.mSmsContent, "field 'mSmsContent'", TextView.class);
        target.mIvNew = Utils.findRequiredViewAsType(source, R.id.mIvNew, "field 'mIvNew'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind finds the holder already null and throws.
        SearchSmsRespViewBinder.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.mStatus = null;
        holder.mTime = null;
        holder.mSmsTitle = null;
        holder.mSmsContent = null;
        holder.mIvNew = null;
    }
}
