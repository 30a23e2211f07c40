/*
 * Keeps one growing list across pages. refresh resets the page counter to 1, loadMore increments
 * it, and load sends the counter along with the view's four filter values. Each response is
 * appended to dataList, and the whole list goes to view.complete with a flag saying whether more
 * rows may follow. The empty or content state is chosen from the accumulated list, not from the
 * latest page.
 */
package com.vellelia.butlerAndroid.feature.presenter.impl

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.api.ResponseObserver
import com.vellelia.butlerAndroid.contract.PaymentContract
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentRecordResp

/**
 * Pages the parking payment records by the view's filter, 20 a page. The totals come with the
 * first page; a page shorter than 20 rows is the last one.
 */
class PaymentRecordPresenter(private val view: PaymentContract.PaymentView) : PaymentContract.PaymentPresenter {
    private val dataList = ArrayList<Any>()
    private var pageIndex = 1

    override fun refresh() {
        pageIndex = 1
        load()
    }

    override fun loadMore() {
        pageIndex++
        load()
    }

    private fun load() {
        ButlerApiClient.getInstance().loadPaymentRecords(view, view.getDescription(), view.getMethod(), view.getDate(),
            view.getReceipt(), "20", pageIndex.toString(), object : ResponseObserver<PaymentRecordResp?>() {
                override fun _onError(message: String?) {
                    // Undoes the increment from loadMore, so the next loadMore asks for the same
                    // page again. A failed refresh stays on page 1.
                    if (pageIndex > 1) pageIndex--
                    view.showText(message)
                    view.showError()
                }

                override fun _onNext(result: PaymentRecordResp?) {
                    // Page 1 clears rows from earlier loads and is the only page whose response
                    // goes to setPaymentRecord.
                    if (pageIndex == 1) {
                        dataList.clear()
                        view.setPaymentRecord(result)
                    }
                    // A null response or a null list counts as zero rows, which also ends paging.
                    val rows = result?.list.orEmpty()
                    dataList.addAll(rows)
                    // More pages are expected only when this page came back full: 20 rows gives
                    // true, 13 gives false.
                    view.complete(dataList, rows.size >= 20)
                    if (dataList.isEmpty()) view.showEmpty() else view.showContent()
                }
            })
    }
}
