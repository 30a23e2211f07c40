/*
 * Groups a hint presenter with a list view that supplies hint text, which may be null.
 */
package com.vellelia.butlerAndroid.contract

import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.IListView

interface HintContract {

    interface HintPresenter : IBasePresenter

    interface HintView : IListView {

        fun getHintText(): String?

    }

}
