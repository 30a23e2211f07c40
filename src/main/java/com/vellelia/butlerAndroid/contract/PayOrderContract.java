/*
 * Pairs a list view that shows a pay result from two strings with a presenter that creates a pay
 * order from PayOrderParams.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.params.PayOrderParams;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface PayOrderContract {
    interface View2 extends IListView {
        void showPayResult(String first, String second);
    }

    interface Presenter extends IBasePresenter {
        void createPayOrder(PayOrderParams payOrderParams);
    }
}
