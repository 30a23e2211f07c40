/*
 * Groups an order-list presenter with a list view whose car number is declared non-null.
 */
package com.vellelia.butlerAndroid.contract

import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.IListView

interface OrderListContract {

    interface OrderListPresenter : IBasePresenter

    interface OrderListView : IListView {

        fun getCarNo(): String

    }

}
