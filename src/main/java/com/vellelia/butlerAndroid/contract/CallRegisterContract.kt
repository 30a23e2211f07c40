/*
 * Ties a call register form to its logic: the view hands out each form value as a string and takes
 * back the arrears types and the outcome.
 */
package com.vellelia.butlerAndroid.contract

import com.vellelia.butlerAndroid.mvp.model.resp.GetArrearsTypeResp
import com.veltalin.compontent_base.IBaseView

interface CallRegisterContract {

    interface ArrearsTypeCallback {
        fun submitRegister()
        fun loadArrearsTypes()
    }

    interface View2 : IBaseView {
        fun getFeesIds(): String
        fun getRemarks(): String
        fun setArrearsTypes(list: MutableList<GetArrearsTypeResp>?)
        fun onSubmitFinished(msg: String?)
        fun getReceiveTime(): String
        fun getArrearsTypeCode(): String
        fun getFollowContent(): String
        fun getPaymentMeasure(): String
    }
}
