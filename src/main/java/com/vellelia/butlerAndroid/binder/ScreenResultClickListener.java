/*
 * Forwards a click to the static ScreenResultBinder.handleDetailClick, passing the binder, the
 * clicked detail item, six Ref.ObjectRef holders and the clicked view. The holders are kept by
 * reference, so the handler reads whatever values they contain at click time, not when the
 * listener was built.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.View;

import com.vellelia.butlerAndroid.mvp.model.resp.ScreenResultDetailResp;

import kotlin.jvm.internal.Ref;

public final class ScreenResultClickListener implements View.OnClickListener {
    public final ScreenResultBinder binder;
    public final ScreenResultDetailResp detail;
    public final Ref.ObjectRef firstRef;
    public final Ref.ObjectRef secondRef;
    public final Ref.ObjectRef thirdRef;
    public final Ref.ObjectRef fourthRef;
    public final Ref.ObjectRef fifthRef;
    public final Ref.ObjectRef sixthRef;

    public ScreenResultClickListener(ScreenResultBinder binder, ScreenResultDetailResp detail, Ref.ObjectRef firstRef, Ref.ObjectRef secondRef, Ref.ObjectRef thirdRef, Ref.ObjectRef fourthRef, Ref.ObjectRef fifthRef, Ref.ObjectRef sixthRef) {
        this.binder = binder;
        this.detail = detail;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.thirdRef = thirdRef;
        this.fourthRef = fourthRef;
        this.fifthRef = fifthRef;
        this.sixthRef = sixthRef;
    }

    @Override
    public final void onClick(View view) {
        // The argument order must match handleDetailClick's parameters; the six refs share one
        // type, so a swap would still compile.
        ScreenResultBinder.handleDetailClick(this.binder, this.detail, this.firstRef, this.secondRef, this.thirdRef, this.fourthRef, this.fifthRef, this.sixthRef, view);
    }
}
