/*
 * Pairs a hint presenter with a list view that also supplies a caption string.
 */
package com.vellelia.butlerAndroid.contract

import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.IListView

interface HintContract2 {
    interface HintPresenter : IBasePresenter

    interface HintView : IListView {
        fun getCaption(): String
    }
}
