/*
 * Pairs a presenter that loads a payment by id and title with a list view that shows the detail
 * and switches a loading state on or off.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailResp;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface PaymentDetailContract {
    interface Presenter extends IBasePresenter {
        void loadPayment(String id, String title);
    }

    interface View2 extends IListView {
        void showPaymentDetail(PaymentDetailResp paymentDetailResp);
        void setLoading(boolean loading);
    }
}
