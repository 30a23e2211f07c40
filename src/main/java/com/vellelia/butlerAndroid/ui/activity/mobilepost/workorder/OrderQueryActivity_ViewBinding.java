/*
 * ButterKnife binder for OrderQueryActivity's screen button and drawer. It looks both views up
 * under the decor view or a given root and throws if either is missing, then sets both fields back
 * to null on unbind. A second unbind call throws.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class OrderQueryActivity_ViewBinding implements Unbinder {
    private OrderQueryActivity target;

    @UiThread
    public OrderQueryActivity_ViewBinding(OrderQueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderQueryActivity_ViewBinding(OrderQueryActivity target, View source) {
        this.target = target;

        target.mTvScreen = Utils.findRequiredViewAsType(source, R.id.mTvScreen, "field 'mTvScreen'", TextView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderQueryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvScreen = null;
        target.drawerLayout = null;
    }
}
