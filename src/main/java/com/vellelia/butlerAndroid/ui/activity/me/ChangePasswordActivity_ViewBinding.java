/*
 * Butter Knife binder for the password screen. It looks up the three text fields and the button by
 * id and assigns them to the activity's fields, then nulls them on unbind so the activity holds no
 * view references after that.
 */
package com.vellelia.butlerAndroid.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // lacking any of these four views fails at bind time rather than on a later click.
        target.mEtOldPwd = Utils.findRequiredViewAsType(source, R.id.mEtOldPwd, "field 'mEtOldPwd'", EditText.class);
        target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.mEtNewPwd, "field 'mEtNewPwd'", EditText.class);
        target.mEtCheckPwd = Utils.findRequiredViewAsType(source, R.id.mEtCheckPwd, "field 'mEtCheckPwd'", EditText.class);
        target.mBtnChangePwd = Utils.findRequiredViewAsType(source, R.id.mBtnChangePwd, "field 'mBtnChangePwd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtOldPwd = null;
        target.mEtNewPwd = null;
        target.mEtCheckPwd = null;
        target.mBtnChangePwd = null;
    }
}
