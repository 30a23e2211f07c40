/*
 * Declares two presenter roles, list and detail, which add nothing to IBasePresenter, plus a list
 * view that returns a non-null name.
 */
package com.vellelia.butlerAndroid.contract

import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.IListView

interface ReceiptContract {

    interface ReceiptPresenter : IBasePresenter

    interface ReceiptDetailPresenter : IBasePresenter

    interface ReceiptView : IListView {

        fun getName(): String

    }

}
