/*
 * Binds five views of a FeesStandardActivity to its fields by id and releases them on unbind.
 * Lookups start from the window's decor view or a given root, and each one throws if the id is
 * missing or the view has the wrong type. unbind must follow binding and may run only once.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.screen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.StepView;
import com.lihang.ShadowLayout;

public class FeesStandardActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null in unbind, which is how a repeated unbind call is detected.
	 */
	private FeesStandardActivity target;

	@UiThread
	public FeesStandardActivity_ViewBinding(FeesStandardActivity target) {
		// The content view must already be attached, or the decor view holds none of these ids.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FeesStandardActivity_ViewBinding(FeesStandardActivity target, View source) {
		this.target = target;

		// The quoted name labels the failure message if this view cannot be found or cast.
		target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
		target.mStepView = Utils.findRequiredViewAsType(source, R.id.mStepView, "field 'mStepView'", StepView.class);
		target.mStepLayout = Utils.findRequiredViewAsType(source, R.id.mStepLayout, "field 'mStepLayout'", LinearLayout.class);
		target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.mSearchLayout, "field 'mSearchLayout'", ShadowLayout.class);
		target.mBtnScreen = Utils.findRequiredViewAsType(source, R.id.mBtnScreen, "field 'mBtnScreen'", Button.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FeesStandardActivity target = this.target;
		// Calling unbind twice throws instead of doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each field lets the bound views be released along with the window.
		target.mEtSearch = null;
		target.mStepView = null;
		target.mStepLayout = null;
		target.mSearchLayout = null;
		target.mBtnScreen = null;
	}
}
