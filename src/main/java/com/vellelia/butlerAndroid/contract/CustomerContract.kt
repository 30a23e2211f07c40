/*
 * Declares a customer screen. The presenter has only the base calls, and the list view gives the
 * customer id, shows levels and types, and reports update results.
 */
package com.vellelia.butlerAndroid.contract

import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.IListView
import com.veltalin.compontent_widget.model.CustomerLevelType

interface CustomerContract {

    interface CustomerPresenter : IBasePresenter

    interface CustomerView : IListView {

        fun getCustomerId(): String?

        fun onUpdateResult(type: Number, text: String?)

        fun showCustomerLevels(list: List<CustomerLevelType>?)

        fun showCustomerTypes(list: List<CustomerLevelType>?)
    }
}
