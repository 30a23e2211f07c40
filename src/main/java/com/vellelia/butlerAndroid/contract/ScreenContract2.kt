/*
 * Pairs a list view, which exposes query values such as region, keyword, time bounds, sort
 * settings and a page index and receives a ScreenResultResp, with a presenter offering refresh and
 * load calls.
 */
package com.vellelia.butlerAndroid.contract

import com.vellelia.butlerAndroid.mvp.model.resp.ScreenResultResp
import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.IListView

interface ScreenContract2 {

    interface ScreenView : IListView {

        /**
         * Region is non-null, while category, keyword and both time bounds may be null.
         */
        fun getRegion(): String

        fun getCategory(): String?

        fun getKeyword(): String?

        fun getStartTime(): String?

        fun getEndTime(): String?

        fun getTotalCount(): Int

        fun getHint(): String

        fun getDefaultText(): String

        fun getFilterLabel(): String

        fun getName(): String

        fun getValue(): String

        fun getDescription(): String

        fun getSummary(): String

        fun getCode(): String

        fun getTag(): String

        fun getSortField(): String

        fun getSortOrder(): String

        fun getPageIndex(): Int

        /**
         * The response parameter is nullable, so implementations must accept null.
         */
        fun showScreenResult(screenResultResp: ScreenResultResp?)

    }

    interface ScreenPresenter : IBasePresenter {

        fun refreshData()

        fun loadData()

    }

}
