/*
 * Fills the activity's thirteen @BindView fields by looking each id up in a view tree, and sets
 * them back to null on unbind. The one-argument constructor uses the window's decor view as the
 * source, so the layout must already be inflated. Each lookup throws, naming the field, when the
 * id is absent or the view has another type. unbind may run only once.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.ChooseView;

public class NewFeesActivity_ViewBinding implements Unbinder {
    private NewFeesActivity target;

    @UiThread
    public NewFeesActivity_ViewBinding(NewFeesActivity target) {
        // Uses the whole window hierarchy as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewFeesActivity_ViewBinding(NewFeesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view cannot be cast to the
        // given class. The quoted description names the field in that error.
        target.mTvHouseNum = Utils.findRequiredViewAsType(source, R.id.mTvHouseNum, "field 'mTvHouseNum'", TextView.class);
        target.mTvDisposeName = Utils.findRequiredViewAsType(source, R.id.mTvDisposeName, "field 'mTvDisposeName'", TextView.class);
        target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.mIvPhone, "field 'mIvPhone'", ImageView.class);
        target.mTvPostPhone = Utils.findRequiredViewAsType(source, R.id.mTvPostPhone, "field 'mTvPostPhone'", TextView.class);
        target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.mTvHouseName, "field 'mTvHouseName'", TextView.class);
        target.mTvHousePhone = Utils.findRequiredViewAsType(source, R.id.mTvHousePhone, "field 'mTvHousePhone'", TextView.class);
        target.mIvHousePhone = Utils.findRequiredViewAsType(source, R.id.mIvHousePhone, "field 'mIvHousePhone'", ImageView.class);
        target.mTvPostTime = Utils.findRequiredViewAsType(source, R.id.mTvPostTime, "field 'mTvPostTime'", TextView.class);
        target.mTvAppointTime = Utils.findRequiredViewAsType(source, R.id.mTvAppointTime, "field 'mTvAppointTime'", TextView.class);
        target.mFeesItem = Utils.findRequiredViewAsType(source, R.id.mFeesItem, "field 'mFeesItem'", ChooseView.class);
        target.mFeesStandard = Utils.findRequiredViewAsType(source, R.id.mFeesStandard, "field 'mFeesStandard'", ChooseView.class);
        target.mFees = Utils.findRequiredViewAsType(source, R.id.mFees, "field 'mFees'", ChooseView.class);
        target.mEtDes = Utils.findRequiredViewAsType(source, R.id.mEtDes, "field 'mEtDes'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewFeesActivity target = this.target;
        // The stored target is cleared before the fields, so a second unbind call fails on this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each bound field to null drops the activity's references to its views after
        // unbinding.
        target.mTvHouseNum = null;
        target.mTvDisposeName = null;
        target.mIvPhone = null;
        target.mTvPostPhone = null;
        target.mTvHouseName = null;
        target.mTvHousePhone = null;
        target.mIvHousePhone = null;
        target.mTvPostTime = null;
        target.mTvAppointTime = null;
        target.mFeesItem = null;
        target.mFeesStandard = null;
        target.mFees = null;
        target.mEtDes = null;
    }
}
