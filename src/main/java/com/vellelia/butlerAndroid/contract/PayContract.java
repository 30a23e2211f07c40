/*
 * Pairs a view that shows a pay status from a URL and an order code with a presenter that submits
 * PayOrderParams.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.params.PayOrderParams;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

public interface PayContract {
    interface View extends IBaseView {
        void showPayStatus(String url, String orderCode);
    }

    interface Presenter extends IBasePresenter {
        void submitPayOrder(PayOrderParams payOrderParams);
    }
}
