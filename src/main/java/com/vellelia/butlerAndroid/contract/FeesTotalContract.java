/*
 * Pairs a presenter that queries fee totals, using the same five string filters as the fees query,
 * with a list view that shows the total response.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.resp.FeesTotalResp;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface FeesTotalContract {
    interface Presenter extends IBasePresenter {
        void queryTotal(String startDate, String endDate, String roomId, String ownerName, String feeType);
    }

    interface View2 extends IListView {
        void showTotal(FeesTotalResp feesTotalResp);
    }
}
