/*
 * Pairs a label presenter with a list view that also supplies a summary string.
 */
package com.vellelia.butlerAndroid.contract

import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.IListView

interface LabelContract2 {
    interface LabelPresenter : IBasePresenter

    interface LabelView : IListView {
        fun getSummary(): String
    }
}
