/*
 * Assigns the popup's mProjectLayout from the bound view, and nulls it again on unbind.
 */
package com.vellelia.butlerAndroid.view.pop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class ChooseProjectPop_ViewBinding implements Unbinder {
    private ChooseProjectPop target;

    @UiThread
    public ChooseProjectPop_ViewBinding(ChooseProjectPop target, View source) {
        this.target = target;

        // Construction fails with an exception if the id is missing or the view is not a
        // LinearLayout.
        target.mProjectLayout = Utils.findRequiredViewAsType(source, R.id.mProjectLayout, "field 'mProjectLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseProjectPop target = this.target;
        // Because target is cleared before the field, a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProjectLayout = null;
    }
}
