/*
 * Refreshes an order-list view: each refresh asks ButlerApiClient for PaymentRecordDataResp data
 * for the view's car number, and a ListResultObserver on the same view receives the answer.
 */
package com.vellelia.butlerAndroid.logic.presenter.invoice

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.contract.OrderListContract
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentRecordDataResp
import com.vellelia.butlerAndroid.presenter.ListResultObserver

class BatchInvoicePresenter(private val view: OrderListContract.OrderListView) : OrderListContract.OrderListPresenter {

    override fun refresh() =
        ButlerApiClient.getInstance().loadPaymentRecordData(view, view.getCarNo(), ListResultObserver<PaymentRecordDataResp>(view))
}
