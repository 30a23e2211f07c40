/*
 * Groups a title-value presenter with a list view whose title text may be null.
 */
package com.vellelia.butlerAndroid.contract

import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.IListView

interface TitleContract {

    interface TitleValuePresenter : IBasePresenter

    interface TitleValueView : IListView {

        fun getTitleText(): String?

    }

}
