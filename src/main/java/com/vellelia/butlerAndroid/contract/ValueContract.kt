/*
 * Groups a value presenter with a list view that returns a value string, which may be null.
 */
package com.vellelia.butlerAndroid.contract

import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.IListView

interface ValueContract {

    interface ValuePresenter : IBasePresenter

    interface ValueView : IListView {

        fun getValue(): String?

    }

}
