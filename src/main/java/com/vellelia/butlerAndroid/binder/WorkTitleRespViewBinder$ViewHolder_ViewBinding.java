/*
 * Finds the six views of a WorkTitleRespViewBinder.ViewHolder in the row view and assigns them to
 * its fields: the banner, the menu list, the indicator strip and three image buttons. On unbind it
 * nulls them. Every lookup is required, so a layout missing any of these ids fails while the
 * holder is being built rather than later when the view is used.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.ms.banner.Banner;

public class WorkTitleRespViewBinder$ViewHolder_ViewBinding implements Unbinder {

    private WorkTitleRespViewBinder.ViewHolder holder;

    @UiThread
    public WorkTitleRespViewBinder$ViewHolder_ViewBinding(WorkTitleRespViewBinder.ViewHolder holder, View sources) {
        this.holder = holder;
        // The class argument makes the lookup type-checked; a view with this id but of another
        // type makes it throw with the field name in the message.
        holder.banner = Utils.findRequiredViewAsType(sources, R.id.banner,
                "field 'banner'", Banner.class);

        // The ViewHolder constructor uses mRecyclerLayout right after binding, so this assignment
        // must succeed before that code runs.
        holder.mRecyclerLayout = Utils.findRequiredViewAsType(sources, R.id.mRecyclerLayout,
                "field 'mRecyclerLayout'", RecyclerView.class);

        holder.mIndicatorLayout = Utils.findRequiredViewAsType(sources, R.id.mIndicatorLayout,
                "field 'mIndicatorLayout'", LinearLayout.class);

        holder.mIvSignIn = Utils.findRequiredViewAsType(sources, R.id.mIvSignIn,
                "field 'mIvSignIn'", ImageView.class);

        holder.mIvSignOut = Utils.findRequiredViewAsType(sources, R.id.mIvSignOut,
                "field 'mIvSignOut'", ImageView.class);

        holder.mIvClockIn = Utils.findRequiredViewAsType(sources, R.id.mIvClockIn,
                "field 'mIvClockIn'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WorkTitleRespViewBinder.ViewHolder binder = holder;
        // A null holder means the bindings were already cleared, so repeating unbind throws.
        if (binder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        holder = null;
        // After this the holder no longer references its views until it is bound again.
        binder.banner = null;
        binder.mRecyclerLayout = null;
        binder.mIndicatorLayout = null;
        binder.mIvSignIn = null;
        binder.mIvSignOut = null;
        binder.mIvClockIn = null;
    }
}
