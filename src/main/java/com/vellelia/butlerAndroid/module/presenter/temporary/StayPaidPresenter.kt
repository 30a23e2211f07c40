package com.vellelia.butlerAndroid.module.presenter.temporary

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.api.ResponseObserver
import com.vellelia.butlerAndroid.contract.TextContract
import com.vellelia.butlerAndroid.mvp.model.resp.StopCarInfoResp

/**
 * Shows the parking record of one car as a single row; no record (or a failed query) shows the empty state.
 */
class StayPaidPresenter(private val view: TextContract.TextView2) : TextContract.TextPresenter {

    override fun refresh() {
        ButlerApiClient.getInstance().loadStopCarInfo(view, view.getText(), object : ResponseObserver<StopCarInfoResp?>() {
            // The server answers a car with no unpaid stay as a failure with its message: no record, the empty state.
            override fun _onError(message: String?) {
                view.showText(message)
                view.showEmpty()
            }

            override fun _onNext(result: StopCarInfoResp?) {
                view.complete(if (result == null) arrayListOf() else arrayListOf<Any>(result), false)
                if (result == null) view.showEmpty() else view.showContent()
            }
        })
    }
}
