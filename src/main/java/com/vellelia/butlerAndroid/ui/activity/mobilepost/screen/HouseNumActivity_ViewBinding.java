/*
 * Binds four views of a HouseNumActivity to its fields by id and clears them on unbind. Lookups
 * run from the decor view or a given root and throw on a missing id or a type mismatch. Binding
 * must happen before unbind, and unbind may run once.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.screen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.StepView;

public class HouseNumActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared on unbind, which marks the binding as finished.
	 */
	private HouseNumActivity target;

	@UiThread
	public HouseNumActivity_ViewBinding(HouseNumActivity target) {
		// The window's decor view must already contain the inflated layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public HouseNumActivity_ViewBinding(HouseNumActivity target, View source) {
		this.target = target;

		// The quoted field name appears in the error if the view is missing or of the wrong type.
		target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
		target.mStepView = Utils.findRequiredViewAsType(source, R.id.mStepView, "field 'mStepView'", StepView.class);
		target.mTvOne = Utils.findRequiredViewAsType(source, R.id.mTvOne, "field 'mTvOne'", TextView.class);
		target.mBtnScreen = Utils.findRequiredViewAsType(source, R.id.mBtnScreen, "field 'mBtnScreen'", Button.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HouseNumActivity target = this.target;
		// A second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the activity's references to its views.
		target.mEtSearch = null;
		target.mStepView = null;
		target.mTvOne = null;
		target.mBtnScreen = null;
	}
}
