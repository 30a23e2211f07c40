/*
 * Groups a label presenter with a list view whose label string may be null.
 */
package com.vellelia.butlerAndroid.contract

import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.IListView

interface LabelContract {

    interface LabelPresenter : IBasePresenter

    interface LabelView : IListView {

        fun getLabel(): String?

    }

}
