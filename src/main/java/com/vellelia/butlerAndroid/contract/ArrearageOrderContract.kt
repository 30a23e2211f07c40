package com.vellelia.butlerAndroid.contract

import com.vellelia.butlerAndroid.mvp.model.params.CreateOrderParams
import com.vellelia.butlerAndroid.mvp.model.resp.ArrearageDetailResp
import com.vellelia.butlerAndroid.mvp.model.resp.OrderCodeResp
import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.IListView

interface ArrearageOrderContract {

    interface CreateOrderPresenter : IBasePresenter {
        /**
         * 创建欠缴账单
         */
        fun createOrder(params: CreateOrderParams)
    }

    interface ArrearageOrderView : IListView {

        /**
         * Returns a non-null room number, unlike the nullable getters in the other contracts.
         */
        fun getRoomNo(): String

        fun showEmpty()

        /**
         * The detail may be null, so implementations must handle a missing response.
         */
        fun showArrearage(arrearageDetailResp: ArrearageDetailResp?)

        fun showOrderCode(resp: OrderCodeResp)

    }

}
