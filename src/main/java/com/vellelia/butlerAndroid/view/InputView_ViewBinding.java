/*
 * Fills InputView's five bound view fields by looking up their ids in a source view, and sets them
 * back to null on unbind. Each lookup is required and of a given type, so a missing id or a view
 * of the wrong class throws, and the error message names the field. InputView reaches this class
 * through ButterKnife.bind.
 */
package com.vellelia.butlerAndroid.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;

public class InputView_ViewBinding implements Unbinder {
    /**
     * Holds the view being bound until unbind, which sets it to null and so marks the bindings as
     * cleared.
     */
    private InputView target;

    @UiThread
    public InputView_ViewBinding(InputView target) {
        // Uses the target itself as the view to search, so every id must be among its descendants.
        this(target, target);
    }

    @UiThread
    public InputView_ViewBinding(InputView target, View source) {
        this.target = target;

        target.mIvKeyBord = Utils.findRequiredViewAsType(source, R.id.mIvKeyBord, "field 'mIvKeyBord'", ImageView.class);
        target.mIvVoice = Utils.findRequiredViewAsType(source, R.id.mIvVoice, "field 'mIvVoice'", ImageView.class);
        target.mVoiceButton = Utils.findRequiredViewAsType(source, R.id.mVoiceButton, "field 'mVoiceButton'", RecordButton.class);
        target.mIvTicket = Utils.findRequiredViewAsType(source, R.id.mIvTicket, "field 'mIvTicket'", ImageView.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.mContentLayout, "field 'mContentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputView target = this.target;
        // A second unbind call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fields are null, so InputView's click and visibility code must not run
        // once its bindings have been cleared.
        target.mIvKeyBord = null;
        target.mIvVoice = null;
        target.mVoiceButton = null;
        target.mIvTicket = null;
        target.mContentLayout = null;
    }
}
