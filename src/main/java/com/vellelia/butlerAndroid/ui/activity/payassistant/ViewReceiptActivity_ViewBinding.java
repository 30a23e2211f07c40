/*
 * Binds the title field of ViewReceiptActivity. The constructor looks up R.id.title in the given
 * root, which is the window's decor view by default, as a TextView. unbind clears that field and
 * works only once.
 */
package com.vellelia.butlerAndroid.ui.activity.payassistant;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class ViewReceiptActivity_ViewBinding implements Unbinder {
    private ViewReceiptActivity target;

    @UiThread
    public ViewReceiptActivity_ViewBinding(ViewReceiptActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewReceiptActivity_ViewBinding(ViewReceiptActivity target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no view with this id, or if that view is not a
        // TextView.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewReceiptActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
    }
}
