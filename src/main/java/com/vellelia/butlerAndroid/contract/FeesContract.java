/*
 * Pairs a presenter with two fee queries and a view that receives their results. The first query
 * filters by date range, room, owner name and fee type; the second by room and fee type alone.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.resp.CarsInfo;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesAmountResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesItemResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PreStoreListResp;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

import java.util.List;

public interface FeesContract {
    interface Presenter extends IBasePresenter {
        void queryFees(String startDate, String endDate, String roomId, String ownerName, String feeType);
        void queryFeesByRoom(String roomId, String feeType);
    }

    interface View2 extends IBaseView {
        /**
         * Receives two fee item lists of the same type, so only the argument order tells them
         * apart.
         */
        void showFeesDetail(List<CarsInfo> carsInfoList, List<FeesItemResp> feesItemRespList, List<FeesItemResp> feesItemRespList2, PreStoreListResp preStoreListResp);
        void showAmount(FeesAmountResp feesAmountResp);
    }
}
