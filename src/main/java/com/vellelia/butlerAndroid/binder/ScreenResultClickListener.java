package com.vellelia.butlerAndroid.binder;

import android.view.View;

import com.vellelia.butlerAndroid.mvp.model.resp.ScreenResultDetailResp;

import h.c3.w.j1;

/**
 * Captures a detail and six references when it is created and hands them, with the clicked view,
 * to ScreenResultBinder.handleDetailClick.
 */
public final class ScreenResultClickListener implements View.OnClickListener {
    public final ScreenResultBinder binder;
    public final ScreenResultDetailResp detail;
    public final j1.h_2 firstRef;
    public final j1.h_2 secondRef;
    public final j1.h_2 thirdRef;
    public final j1.h_2 fourthRef;
    public final j1.h_2 fifthRef;
    public final j1.h_2 sixthRef;

    public ScreenResultClickListener(ScreenResultBinder binder, ScreenResultDetailResp detail, j1.h_2 firstRef, j1.h_2 secondRef, j1.h_2 thirdRef, j1.h_2 fourthRef, j1.h_2 fifthRef, j1.h_2 sixthRef) {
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
        // The arguments follow the constructor's order, first through sixth, then the clicked
        // view.
        ScreenResultBinder.handleDetailClick(this.binder, this.detail, this.firstRef, this.secondRef, this.thirdRef, this.fourthRef, this.fifthRef, this.sixthRef, view);
    }
}
