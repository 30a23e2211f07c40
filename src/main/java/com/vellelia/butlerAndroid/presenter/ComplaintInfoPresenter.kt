/*
 * Loads the first 20 complaint records for the view's hint text and lets ListResultObserver show
 * the rows, the empty state or the error.
 */
package com.vellelia.butlerAndroid.presenter

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.contract.HintContract
import com.vellelia.butlerAndroid.mvp.model.resp.ComplaintInformationResp

class ComplaintInfoPresenter(private val view: HintContract.HintView) : HintContract.HintPresenter {

    override fun refresh() =
        ButlerApiClient.getInstance().loadComplaintInformation(view, view.getHintText(), "1", "20", ListResultObserver<ComplaintInformationResp>(view))
}
