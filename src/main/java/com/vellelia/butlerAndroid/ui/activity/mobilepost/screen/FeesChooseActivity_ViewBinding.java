/*
 * Binds six views of a FeesChooseActivity to its fields by resource id and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. Each lookup throws at once if the id is absent or the
 * view has another type, so a layout change fails at bind time rather than later as a null field.
 * unbind may run only once, after binding.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.screen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.StepView;
import com.lihang.ShadowLayout;

public class FeesChooseActivity_ViewBinding implements Unbinder {
	/**
	 * Held until unbind; setting it to null lets a second unbind call detect that it already ran.
	 */
	private FeesChooseActivity target;

	@UiThread
	public FeesChooseActivity_ViewBinding(FeesChooseActivity target) {
		// The decor view is the root of the window hierarchy, so the content view must already be
		// set or every lookup below fails.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FeesChooseActivity_ViewBinding(FeesChooseActivity target, View source) {
		this.target = target;

		// The quoted field name goes into the exception message if the id is missing or the view
		// is not an EditText.
		target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
		target.mStepView = Utils.findRequiredViewAsType(source, R.id.mStepView, "field 'mStepView'", StepView.class);
		target.mStepLayout = Utils.findRequiredViewAsType(source, R.id.mStepLayout, "field 'mStepLayout'", LinearLayout.class);
		target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.mSearchLayout, "field 'mSearchLayout'", ShadowLayout.class);
		target.mBtnScreen = Utils.findRequiredViewAsType(source, R.id.mBtnScreen, "field 'mBtnScreen'", Button.class);
		target.mTvOne = Utils.findRequiredViewAsType(source, R.id.mTvOne, "field 'mTvOne'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FeesChooseActivity target = this.target;
		// A repeated unbind is an error here rather than a silent no-op.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fields stops the activity from keeping its old views reachable after
		// unbinding.
		target.mEtSearch = null;
		target.mStepView = null;
		target.mStepLayout = null;
		target.mSearchLayout = null;
		target.mBtnScreen = null;
		target.mTvOne = null;
	}
}
