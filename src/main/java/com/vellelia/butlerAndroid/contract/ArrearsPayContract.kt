/*
 * Declares the arrears-payment screen. The presenter has only the base calls, and the list view
 * supplies the customer id and shows the arrears detail and the prestored information.
 */
package com.vellelia.butlerAndroid.contract

import com.vellelia.butlerAndroid.mvp.model.resp.ArrearageDetailResp
import com.vellelia.butlerAndroid.mvp.model.resp.PrestoredInformationResp
import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.IListView

interface ArrearsPayContract {

    interface Presenter : IBasePresenter

    interface ArrearsPayView : IListView {

        fun getCusId(): String?

        fun showDetail(data: ArrearageDetailResp?)

        fun showPrestoredInfo(list: List<PrestoredInformationResp>?)
    }
}
