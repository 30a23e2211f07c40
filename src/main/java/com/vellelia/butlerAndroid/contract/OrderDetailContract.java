/*
 * Pairs a presenter that loads one order by id with a list view that receives the order detail
 * response.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.resp.OrderDetailResp;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface OrderDetailContract {
    interface Presenter extends IBasePresenter {
        void loadOrder(String id);
    }

    interface View2 extends IListView {
        void showOrderDetail(OrderDetailResp orderDetailResp);
    }
}
