/*
 * Pairs a text presenter with a list view that also supplies a text string.
 */
package com.vellelia.butlerAndroid.contract

import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.IListView

interface TextContract {
    interface TextPresenter : IBasePresenter

    interface TextView2 : IListView {
        fun getText(): String
    }
}
