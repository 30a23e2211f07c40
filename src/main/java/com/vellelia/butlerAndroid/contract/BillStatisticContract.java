package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.params.OrderListParam;
import com.vellelia.butlerAndroid.mvp.model.resp.BillListItemResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BillStatisticResp;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Pairs an order load driven by a parameter object with a view that shows bills and statistics.
 */
public interface BillStatisticContract {
    interface Presenter extends IBasePresenter {
        /**
         * Filters arrive bundled in one OrderListParam rather than as separate arguments.
         */
        void loadOrders(OrderListParam orderListParam);
    }

    interface View2 extends IListView {
        /**
         * The SMS-dialog and receipt methods take the same type, so the method called decides
         * how the bill is shown.
         */
        void showSendSmsDialog(BillListItemResp billListItemResp);

        /**
         * Statistics come as their own response type, apart from the individual bills.
         */
        void showStatistic(BillStatisticResp billStatisticResp);

        void showReceipt(BillListItemResp billListItemResp);
    }
}
