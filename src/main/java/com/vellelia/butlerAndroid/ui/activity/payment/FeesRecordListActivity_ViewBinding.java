/*
 * Binds the five header and tab views of FeesRecordListActivity. The constructor finds each id in
 * the given root, which is the window's decor view by default, and casts it to its type. unbind
 * nulls all five fields and clears its target, so a second unbind fails.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.NullTextView;

public class FeesRecordListActivity_ViewBinding implements Unbinder {
    private FeesRecordListActivity target;

    @UiThread
    public FeesRecordListActivity_ViewBinding(FeesRecordListActivity target) {
        // Uses the whole window as the search root, so the views may sit anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeesRecordListActivity_ViewBinding(FeesRecordListActivity target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", NullTextView.class);
        target.mTvHouse = Utils.findRequiredViewAsType(source, R.id.mTvHouse, "field 'mTvHouse'", NullTextView.class);
        target.mTvAll = Utils.findRequiredViewAsType(source, R.id.mTvAll, "field 'mTvAll'", TextView.class);
        target.mTvTicketing = Utils.findRequiredViewAsType(source, R.id.mTvTicketing, "field 'mTvTicketing'", TextView.class);
        target.mTvHaveTicket = Utils.findRequiredViewAsType(source, R.id.mTvHaveTicket, "field 'mTvHaveTicket'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeesRecordListActivity target = this.target;
        // Guards against a second call, because the target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvHouse = null;
        target.mTvAll = null;
        target.mTvTicketing = null;
        target.mTvHaveTicket = null;
    }
}
