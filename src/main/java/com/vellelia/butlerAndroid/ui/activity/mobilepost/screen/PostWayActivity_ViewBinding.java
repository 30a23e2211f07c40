/*
 * Connects PostWayActivity's five annotated fields, including the step layout and shadow search
 * container, to views found by id under a root view, and nulls them on unbind. Each lookup fails
 * when its id is absent or the view's type does not match.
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

public class PostWayActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private PostWayActivity activity;

    @UiThread
    public PostWayActivity_ViewBinding(PostWayActivity activity, View rootView) {
        this.activity = activity;
    
        activity.mEtSearch = Utils.findRequiredViewAsType(rootView, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    
        activity.mStepView = Utils.findRequiredViewAsType(rootView, R.id.mStepView, "field 'mStepView'", StepView.class);
    
        activity.mStepLayout = Utils.findRequiredViewAsType(rootView, R.id.mStepLayout, "field 'mStepLayout'", LinearLayout.class);
    
        activity.mSearchLayout = Utils.findRequiredViewAsType(rootView, R.id.mSearchLayout, "field 'mSearchLayout'", ShadowLayout.class);
    
        activity.mBtnScreen = Utils.findRequiredViewAsType(rootView, R.id.mBtnScreen, "field 'mBtnScreen'", Button.class);
    
    }
    
    @UiThread
    public PostWayActivity_ViewBinding(PostWayActivity target) {
        // The window's decor view serves as root when none is passed, covering the whole inflated
        // layout.
        this(target, target.getWindow().getDecorView());
    }
    
    @Override
    @CallSuper
    public void unbind() {
        PostWayActivity activity = this.activity;
        if (activity == null) {
            // Unbinding twice throws rather than silently succeeding.
            throw new IllegalStateException("Bindings already cleared.");
        }
    
        // Nulled first so the check above catches any further unbind, then each bound field is
        // released.
        this.activity = null;

        activity.mEtSearch = null;

        activity.mStepView = null;

        activity.mStepLayout = null;

        activity.mSearchLayout = null;

        activity.mBtnScreen = null;

    }
}
