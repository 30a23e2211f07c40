/*
 * Splits charging arrears in two: one presenter creates a pay order from PayOrderParams, and the
 * list view shows the arrears detail and receives the created order's url and code.
 */
package com.vellelia.butlerAndroid.contract

import com.vellelia.butlerAndroid.mvp.model.params.PayOrderParams
import com.vellelia.butlerAndroid.mvp.model.resp.ArrearageDetailResp
import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.IListView

interface ChargeContract {

    interface CreateOrderPresenter : IBasePresenter {
        /**
         * 创建欠缴账单
         */
        fun createPayOrder(params: PayOrderParams)
    }

    interface ChargeCallback : IListView {

        /**
         * Returns a non-null customer id, unlike the nullable getters in the other contracts.
         */
        fun getCusId(): String

        override fun showEmpty()

        fun showArrearageDetail(arrearageDetailResp: ArrearageDetailResp?)

        /**
         * Both url and orderCode may arrive null.
         */
        fun onPayCreated(url: String?, orderCode: String?)

        fun dismissDialog()

    }

}
