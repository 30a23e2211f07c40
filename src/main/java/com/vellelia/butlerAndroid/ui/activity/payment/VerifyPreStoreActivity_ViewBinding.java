/*
 * Binds the @BindView fields of VerifyPreStoreActivity to views in a layout and clears them again,
 * under the Butter Knife Unbinder contract. The one-argument constructor uses the activity
 * window's decor view as the root. The two-argument constructor looks up each id under the given
 * root and fails if a view is missing or has the wrong type. unbind nulls every bound field and
 * can succeed only once.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class VerifyPreStoreActivity_ViewBinding implements Unbinder {
    private VerifyPreStoreActivity target;

    @UiThread
    public VerifyPreStoreActivity_ViewBinding(VerifyPreStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyPreStoreActivity_ViewBinding(VerifyPreStoreActivity target, View source) {
        this.target = target;

        // Each lookup passes a description naming the target field, so a failure points at the
        // field it was meant to fill.
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
        target.mIvClear = Utils.findRequiredViewAsType(source, R.id.mIvClear, "field 'mIvClear'", ImageView.class);
        target.mIvClearPhone = Utils.findRequiredViewAsType(source, R.id.mIvClearPhone, "field 'mIvClearPhone'", ImageView.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.mTitleLayout, "field 'mTitleLayout'", LinearLayout.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyPreStoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.mEtName = null;
        target.mEtPhone = null;
        target.mIvClear = null;
        target.mIvClearPhone = null;
        target.mTitleLayout = null;
        target.mTvMoney = null;
        target.mTvName = null;
    }
}
