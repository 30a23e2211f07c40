package com.vellelia.butlerAndroid.presenter

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.contract.ValueContract
import com.vellelia.butlerAndroid.mvp.model.resp.ParkingInformationResp

class CarInfoPresenter(private val view: ValueContract.ValueView) : ValueContract.ValuePresenter {

    override fun refresh() =
        ButlerApiClient.getInstance().loadParkingInformation(view, view.getValue(), "1", "20", ListResultObserver<ParkingInformationResp>(view))
}
