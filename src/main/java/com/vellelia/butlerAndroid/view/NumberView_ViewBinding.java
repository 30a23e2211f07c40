/*
 * Binds NumberView's minus button, plus button and number field from a source view into the
 * target's fields, and nulls them again on unbind. Lookups happen in the constructor, so the
 * widget layout must already be inflated.
 */
package com.vellelia.butlerAndroid.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class NumberView_ViewBinding implements Unbinder {
    private NumberView target;

    @UiThread
    public NumberView_ViewBinding(NumberView target) {
        // Searches the target's own hierarchy for the three ids.
        this(target, target);
    }

    @UiThread
    public NumberView_ViewBinding(NumberView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has a different view type.
        target.mIvSub = Utils.findRequiredViewAsType(source, R.id.mIvSub, "field 'mIvSub'", ImageView.class);
        target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.mIvAdd, "field 'mIvAdd'", ImageView.class);
        target.mEtNum = Utils.findRequiredViewAsType(source, R.id.mEtNum, "field 'mEtNum'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NumberView target = this.target;
        // Guards against a second unbind, since the first one nulls the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvSub = null;
        target.mIvAdd = null;
        target.mEtNum = null;
    }
}
