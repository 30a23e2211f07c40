package com.vellelia.butlerAndroid.binder;

import android.app.Activity;

import com.vellelia.butlerAndroid.mvp.model.resp.UrgeFeeHistoryDyResp;

/**
 * 催费记录
 */
public class FeesBinder extends CustomerRowBinder<UrgeFeeHistoryDyResp> {

    public FeesBinder(Activity activity) {
    }

    @Override
    protected CharSequence getText(UrgeFeeHistoryDyResp item, int position) {
        return "催费记录 " + (position + 1);
    }
}
