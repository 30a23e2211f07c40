/*
 * Declares two presenter and view pairs: one presenter loads data by room, customer, mobile, room
 * state or carpark, while the other adds start and stop calls and its view supplies many fields
 * and receives a screen result.
 */
package com.vellelia.butlerAndroid.contract

import com.vellelia.butlerAndroid.mvp.model.resp.ScreenResultResp
import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.IListView

interface ScreenContract {
    interface Presenter : IBasePresenter {
        fun loadPayments(roomNumber: String)
        /**
         * Takes three strings at once, unlike the other loaders, which each take one.
         */
        fun loadCarparks(customerId: String, roomId: String, carparkName: String)
        fun loadCustomers(name: String)
        fun loadCustomersByMobile(mobile: String)
        fun loadRooms(roomSign: String)
        fun loadRoomStates(roomState: String)
        fun loadCarparkInfo(carparkName: String)
    }

    interface View : IListView {
        fun getCustomerId(): String
    }

    interface ScreenPresenter : IBasePresenter{
        fun start()
        fun stop()
    }

    interface ScreenView : IListView{
        fun getImage():String
        fun getIcon():String
        fun getName():String
        fun getPageCount():Int
        fun getDate():String
        fun getStatus():String
        fun getType():String
        fun getUnit():String
        fun getTime():String
        /**
         * Title, note, remark and owner may be null, while the other string getters may not.
         */
        fun getTitle():String?
        fun getSubtitle():String
        fun getCount():Int
        fun getAddress():String
        fun getCategory():String
        fun getLabel():String
        fun getNote():String?
        fun getRemark():String?
        fun getCode():String
        fun getOwner():String?
        fun getPrice():String

        /**
         * The argument is nullable, so the view must cope with a null result.
         */
        fun setScreenResult(screenResultResp: ScreenResultResp?)
    }
}
