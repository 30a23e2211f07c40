/*
 * Loads the send-letter history for the view's name in one request with no paging arguments, and
 * lets ListResultObserver show the rows, the empty state or the error.
 */
package com.vellelia.butlerAndroid.presenter

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.contract.ReceiptContract
import com.vellelia.butlerAndroid.mvp.model.resp.SendLetterHistoryDyResp

class SendLetterPresenter(private val view: ReceiptContract.ReceiptView) : ReceiptContract.ReceiptPresenter {

    override fun refresh() =
        ButlerApiClient.getInstance().loadSendLetterHistory(view, view.getName(), ListResultObserver<SendLetterHistoryDyResp>(view))
}
