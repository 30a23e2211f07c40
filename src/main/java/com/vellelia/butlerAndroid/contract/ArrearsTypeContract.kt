package com.vellelia.butlerAndroid.contract

import com.vellelia.butlerAndroid.mvp.model.resp.GetArrearsTypeResp
import com.veltalin.compontent_base.IBaseView

interface ArrearsTypeContract {

    interface ArrearsTypeCallback {
        fun onConfirm()
        fun onCancel()
    }

    interface ArrearsTypeView : IBaseView {
        fun getTitle(): String
        fun getCodeHint(): String
        /**
         * The list is nullable, so implementations must handle both null and empty.
         */
        fun showTypes(dataList: List<GetArrearsTypeResp>?)
        /**
         * The message text may be null.
         */
        fun showMessage(success: String?)
        fun getEmptyText(): String
        fun getErrorText(): String
        fun getLoadingText(): String
        fun getDefaultText(): String
    }
}
