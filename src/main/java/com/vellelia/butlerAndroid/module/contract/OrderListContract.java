package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * The payment type and the status filter reach the presenter through separate methods.
 */
public interface OrderListContract {
    interface Presenter extends IBasePresenter {

        void setPaymentType(int listType);

        void setStatus(int statusFilter);
    }

    interface View2 extends IListView {
    }
}
