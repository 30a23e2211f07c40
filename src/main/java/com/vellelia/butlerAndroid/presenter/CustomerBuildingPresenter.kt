/*
 * Each of the four loaders sends one request and routes its list to a matching callback on the
 * view; the loaders share no state with each other.
 */
package com.vellelia.butlerAndroid.presenter

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.api.ResponseObserver
import com.vellelia.butlerAndroid.contract.ChooseContract
import com.vellelia.butlerAndroid.mvp.model.resp.BuildingResp
import com.vellelia.butlerAndroid.mvp.model.resp.RoomStateInfo
import com.veltalin.compontent_widget.model.CustomerLevelType

/**
 * Loads the option lists of the customer filter. A failed load only shows its message; a null
 * result is handed on as an empty list.
 */
class CustomerBuildingPresenter(private val view: ChooseContract.ChooseContractListener) {

    /**
     * Builds a new observer per request. T only fixes the element type handed to the callback, so
     * each loader must pass the type its view callback takes.
     */
    private fun <T> observer(onLoaded: (List<T>) -> Unit) = object : ResponseObserver<List<T>?>() {
        override fun _onError(message: String?) = view.showText(message)
        override fun _onNext(result: List<T>?) = onLoaded(result ?: emptyList())
    }

    /**
     * Levels and types both arrive as CustomerLevelType lists but go to separate callbacks.
     */
    fun loadCustomerLevels() =
        ButlerApiClient.getInstance().loadCustLevelOptions(view, "", observer<CustomerLevelType>(view::onCustomerLevelsLoaded))

    fun loadCustomerTypes() =
        ButlerApiClient.getInstance().loadCustTypeOptions(view, "", observer<CustomerLevelType>(view::onCustomerTypesLoaded))

    /**
     * Unlike the other three loaders, this one passes no empty string argument.
     */
    fun loadBuildings() = ButlerApiClient.getInstance().loadBuildings(view, observer<BuildingResp>(view::onBuildingsLoaded))

    fun loadRoomStates() = ButlerApiClient.getInstance().loadRoomStates(view, "", observer<RoomStateInfo>(view::onRoomStatesLoaded))
}
