/*
 * Refreshes a label view: each refresh asks ButlerApiClient for ReportingInformationResp records
 * matching the view's label, with the fixed arguments "1" and "20", and hands the answer to a
 * ListResultObserver on the same view.
 */
package com.vellelia.butlerAndroid.logic.presenter.impl

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.contract.LabelContract
import com.vellelia.butlerAndroid.mvp.model.resp.ReportingInformationResp
import com.vellelia.butlerAndroid.presenter.ListResultObserver

class ReportInfoPresenter(private val view: LabelContract.LabelView) : LabelContract.LabelPresenter {

    override fun refresh() =
        ButlerApiClient.getInstance().loadReportingInformation(view, view.getLabel(), "1", "20", ListResultObserver<ReportingInformationResp>(view))
}
