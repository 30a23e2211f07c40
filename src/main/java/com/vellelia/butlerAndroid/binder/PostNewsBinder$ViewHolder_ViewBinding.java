/*
 * Finds the eight views a PostNewsBinder.ViewHolder uses inside an inflated item view and assigns
 * them to its fields. unbind sets those fields back to null. The stored holder shows whether
 * bindings are live; once unbind clears it, any second call throws.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltalin.compontent_widget.NullTextView;
import com.veltalin.compontent_widget.RTextView;

import com.vellelia.butlerAndroid.R;

public class PostNewsBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder this binding fills. It is non-null until the first unbind and null afterwards;
     * that null is what causes a repeated unbind to throw.
     */
    private PostNewsBinder.ViewHolder holder;

    @UiThread
    public PostNewsBinder$ViewHolder_ViewBinding(PostNewsBinder.ViewHolder target, View source) {
        holder = target;

        // Each lookup is required, so a missing id or a view of the wrong type throws, with the
        // quoted field name in the error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvType, "field 'mTvType'", RTextView.class);
        target.mTvNewsType = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvNewsType, "field 'mTvNewsType'", NullTextView.class);
        target.mTvWarnType = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvWarnType, "field 'mTvWarnType'", NullTextView.class);
        target.mTvHousing = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvHousing, "field 'mTvHousing'", NullTextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mTvTime, "field 'mTvTime'", NullTextView.class);
        target.mIvPhone = Utils.findRequiredViewAsType(source, com.vellelia.butlerAndroid.R.id.mIvPhone, "field 'mIvPhone'", ImageView.class);
        // mIsRead is declared as a plain View, so it is looked up without a type check. Any view
        // with this id is accepted.
        target.mIsRead = Utils.findRequiredView(source, com.vellelia.butlerAndroid.R.id.mIsRead, "field 'mIsRead'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is taken into a local and the field set to null before the views are cleared,
        // so any later call finds null and throws.
        PostNewsBinder.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        // Clearing every field stops the holder keeping the item's views alive. A field added to
        // the holder needs a line here and in the constructor.
        holder.mTvTitle = null;
        holder.mTvType = null;
        holder.mTvNewsType = null;
        holder.mTvWarnType = null;
        holder.mTvHousing = null;
        holder.mTvTime = null;
        holder.mIvPhone = null;
        holder.mIsRead = null;
    }
}
