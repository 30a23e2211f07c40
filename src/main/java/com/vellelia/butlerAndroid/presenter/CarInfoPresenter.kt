/*
 * Fetches the first page of at most 20 housing or parking records for the view's value and hands
 * it to ListResultObserver, which fills the list and picks the content, empty or error state.
 */
package com.vellelia.butlerAndroid.presenter

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.contract.ValueContract
import com.vellelia.butlerAndroid.mvp.model.resp.HousingInformationResp
import com.vellelia.butlerAndroid.mvp.model.resp.ParkingInformationResp

/** Type 1 loads the customer's houses, any other type the parking spaces (the record's Type). */
class CarInfoPresenter(private val view: ValueContract.ValueView, private val type: Int) : ValueContract.ValuePresenter {

    override fun refresh() = if (type == 1)
        /**
         * Only page "1" with 20 rows is requested, so a customer with 25 houses sees the first 20.
         */
        ButlerApiClient.getInstance().loadHousingInformation(view, view.getValue(), "1", "20", ListResultObserver<HousingInformationResp>(view))
    else
        ButlerApiClient.getInstance().loadParkingInformation(view, view.getValue(), "1", "20", ListResultObserver<ParkingInformationResp>(view))
}
