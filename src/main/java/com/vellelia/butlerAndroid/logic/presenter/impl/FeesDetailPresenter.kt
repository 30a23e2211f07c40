/*
 * Asks the server for the urge-fee history of the name the view gives, and lets a
 * ListResultObserver built with the view handle the result. refresh is the only method this class
 * overrides.
 */
package com.vellelia.butlerAndroid.logic.presenter.impl

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.contract.ReceiptContract
import com.vellelia.butlerAndroid.mvp.model.resp.UrgeFeeHistoryDyResp
import com.vellelia.butlerAndroid.presenter.ListResultObserver

class FeesDetailPresenter(private val view: ReceiptContract.ReceiptView) : ReceiptContract.ReceiptDetailPresenter {

    override fun refresh() =
        ButlerApiClient.getInstance().loadUrgeFeeHistories(view, view.getName(), ListResultObserver<UrgeFeeHistoryDyResp>(view))
}
