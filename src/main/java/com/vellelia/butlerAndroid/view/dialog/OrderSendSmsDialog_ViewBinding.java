/*
 * Binds the five view fields of OrderSendSmsDialog by id from a root view, which by default is the
 * dialog window's decor view, and unbind sets them back to null. A second unbind on the same
 * instance throws IllegalStateException because the first one clears the target.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class OrderSendSmsDialog_ViewBinding implements Unbinder {
    private OrderSendSmsDialog target;

    @UiThread
    public OrderSendSmsDialog_ViewBinding(OrderSendSmsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderSendSmsDialog_ViewBinding(OrderSendSmsDialog target, View source) {
        this.target = target;

        // Lookups are required, so a layout missing any of these ids fails at bind time rather
        // than when a field is first used.
        target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.mIvCancel, "field 'mIvCancel'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", EditText.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.mPhone, "field 'mPhone'", EditText.class);
        target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.mBtnLeft, "field 'mBtnLeft'", TextView.class);
        target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.mBtnRight, "field 'mBtnRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before the fields keeps unbind one-shot; @CallSuper obliges overriding
        // versions to call this one.
        OrderSendSmsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCancel = null;
        target.mName = null;
        target.mPhone = null;
        target.mBtnLeft = null;
        target.mBtnRight = null;
    }
}
