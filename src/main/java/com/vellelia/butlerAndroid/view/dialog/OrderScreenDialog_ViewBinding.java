/*
 * Connects the view fields of OrderScreenDialog to the views in its layout and releases them
 * again. Both constructors fill all fourteen annotated fields by id from a root view, which by
 * default is the dialog window's decor view. unbind sets the same fields back to null. An instance
 * serves one bind and one unbind; a second unbind throws.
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

public class OrderScreenDialog_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind; null afterwards marks the bindings as cleared.
     */
    private OrderScreenDialog target;

    @UiThread
    public OrderScreenDialog_ViewBinding(OrderScreenDialog target) {
        // Searches the whole window's decor view, so the dialog's content must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderScreenDialog_ViewBinding(OrderScreenDialog target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails with an exception
        // whose message names the field through the description string.
        target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.mIvCancel, "field 'mIvCancel'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", EditText.class);
        target.mStartTime = Utils.findRequiredViewAsType(source, R.id.mStartTime, "field 'mStartTime'", TextView.class);
        target.mEndTime = Utils.findRequiredViewAsType(source, R.id.mEndTime, "field 'mEndTime'", TextView.class);
        target.mChooseAll = Utils.findRequiredViewAsType(source, R.id.mChooseAll, "field 'mChooseAll'", TextView.class);
        target.mChooseMySelf = Utils.findRequiredViewAsType(source, R.id.mChooseMySelf, "field 'mChooseMySelf'", TextView.class);
        target.mCbTypeAll = Utils.findRequiredViewAsType(source, R.id.mCbTypeAll, "field 'mCbTypeAll'", TextView.class);
        target.mCbTypePreStore = Utils.findRequiredViewAsType(source, R.id.mCbTypePreStore, "field 'mCbTypePreStore'", TextView.class);
        target.mCbTypePayment = Utils.findRequiredViewAsType(source, R.id.mCbTypePayment, "field 'mCbTypePayment'", TextView.class);
        target.mCbStatusAll = Utils.findRequiredViewAsType(source, R.id.mCbStatusAll, "field 'mCbStatusAll'", TextView.class);
        target.mCbStatusSuccess = Utils.findRequiredViewAsType(source, R.id.mCbStatusSuccess, "field 'mCbStatusSuccess'", TextView.class);
        target.mCbStatusFail = Utils.findRequiredViewAsType(source, R.id.mCbStatusFail, "field 'mCbStatusFail'", TextView.class);
        target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.mBtnLeft, "field 'mBtnLeft'", TextView.class);
        target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.mBtnRight, "field 'mBtnRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and this.target cleared before the fields are reset, so a repeated
        // unbind hits the null check and throws instead of clearing twice. @CallSuper requires
        // overriding versions to call this one.
        OrderScreenDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCancel = null;
        target.mName = null;
        target.mStartTime = null;
        target.mEndTime = null;
        target.mChooseAll = null;
        target.mChooseMySelf = null;
        target.mCbTypeAll = null;
        target.mCbTypePreStore = null;
        target.mCbTypePayment = null;
        target.mCbStatusAll = null;
        target.mCbStatusSuccess = null;
        target.mCbStatusFail = null;
        target.mBtnLeft = null;
        target.mBtnRight = null;
    }
}
