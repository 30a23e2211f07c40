/*
 * Pairs a payment presenter with a list view that receives a payment record and supplies four text
 * fields.
 */
package com.vellelia.butlerAndroid.contract

import com.vellelia.butlerAndroid.mvp.model.resp.PaymentRecordResp
import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.IListView

interface PaymentContract {
    interface PaymentPresenter : IBasePresenter

    interface PaymentView : IListView {
        /**
         * The record is nullable, so implementations must handle null.
         */
        fun setPaymentRecord(value: PaymentRecordResp?)
        fun getDate(): String
        fun getMethod(): String
        fun getReceipt(): String
        fun getDescription(): String
    }
}
