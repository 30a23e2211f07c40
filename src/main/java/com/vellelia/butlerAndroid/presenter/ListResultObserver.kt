package com.vellelia.butlerAndroid.presenter

import com.vellelia.butlerAndroid.api.ResponseObserver
import com.veltalin.compontent_base.IListView

/**
 * Hands a whole, unpaged result to a list view: the rows first, then content, or the empty state
 * for a null or empty result. A failure shows its message and the error state.
 */
class ListResultObserver<T : Any>(private val view: IListView) : ResponseObserver<List<T>?>() {

    override fun _onError(message: String?) {
        view.showText(message)
        view.showError()
    }

    override fun _onNext(result: List<T>?) {
        val rows = ArrayList<Any>(result.orEmpty())
        view.complete(rows, false)
        if (rows.isEmpty()) view.showEmpty() else view.showContent()
    }
}
