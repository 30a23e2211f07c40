/*
 * Assigns a WorkItemTitleViewBinder.ViewHolder its two TextViews, found by id in the row view, and
 * nulls them again on unbind; ButterKnife.bind finds this class by the holder's class name plus
 * _ViewBinding.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class WorkItemTitleViewBinder$ViewHolder_ViewBinding implements Unbinder {

    private WorkItemTitleViewBinder.ViewHolder holder;

    @UiThread
    public WorkItemTitleViewBinder$ViewHolder_ViewBinding(WorkItemTitleViewBinder.ViewHolder holder, View sources) {
        this.holder = holder;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // the description string names the field in that error.
        holder.mTvTitle = Utils.findRequiredViewAsType(sources, R.id.mTvTitle,
                "field 'mTvTitle'", TextView.class);
        holder.mTvOpen = Utils.findRequiredViewAsType(sources, com.vellelia.butlerAndroid.R.id.mTvOpen,
                "field 'mTvOpen'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WorkItemTitleViewBinder.ViewHolder binder = holder;
        // A null holder means unbind already ran, so a second call throws instead of passing
        // silently.
        if (binder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        holder = null;

        binder.mTvTitle = null;
        binder.mTvOpen = null;
    }
}
