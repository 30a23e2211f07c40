/*
 * Pairs a presenter that loads bills for a given id with a list view that receives one bill
 * response to display.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.resp.BillListItemResp;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface BillListContract {
    interface Presenter extends IBasePresenter {
        void loadBills(String id);
    }

    interface View2 extends IListView {
        void showBill(BillListItemResp billListItemResp);
    }
}
