/*
 * Connects BuildNumRespViewBinder.ViewHolder's name field to its TextView by id and clears the
 * field on unbind. A second unbind throws IllegalStateException.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class BuildNumRespViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private BuildNumRespViewBinder.ViewHolder target;

    @UiThread
    public BuildNumRespViewBinder$ViewHolder_ViewBinding(BuildNumRespViewBinder.ViewHolder target, View source) {
        this.target = target;

        // Throws if mTvName is missing from source or is not a TextView.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuildNumRespViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
    }
}
