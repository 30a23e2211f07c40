/*
 * Declares the callbacks a chooser view receives for each option list: customer levels, customer
 * types, buildings, room states and a second list of customer types. The levels and the first
 * types list share the CustomerLevelType shape.
 */
package com.vellelia.butlerAndroid.contract

import com.vellelia.butlerAndroid.mvp.model.resp.BuildingResp
import com.vellelia.butlerAndroid.mvp.model.resp.CustTypeDYResp
import com.vellelia.butlerAndroid.mvp.model.resp.RoomStateInfo
import com.veltalin.compontent_base.IBaseView
import com.veltalin.compontent_widget.model.CustomerLevelType

interface ChooseContract {

    interface ChooseContractListener : IBaseView {

        fun onCustomerLevelsLoaded(resp: List<CustomerLevelType>)

        fun onCustomerTypesLoaded(resp: List<CustomerLevelType>)

        fun onBuildingsLoaded(resp: List<BuildingResp>)

        fun onRoomStatesLoaded(resp: List<RoomStateInfo>)

        fun onCustTypesLoaded(resp: List<CustTypeDYResp>)
    }
}
