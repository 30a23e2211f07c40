/*
 * Renders a fee follow-up record as a four-line text row through CustomerRowBinder.
 */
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
        // Lines: cost and arrears type, then follow-up content, then measures, then plan year with
        // user name and add time.
        return item.getCostName() + "  " + item.getArrearsTypeName() + "\n跟进内容：" + item.getFollowContent() + "\n缴费措施：" + item.getMeasures()
                + "\n预计回收：" + item.getPlanYear() + "  " + item.getUserName() + " " + item.getAddTime();
    }
}
