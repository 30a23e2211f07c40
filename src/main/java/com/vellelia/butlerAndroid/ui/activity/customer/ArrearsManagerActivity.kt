/*
 * Shows the customers in arrears, reusing ScreenResultActivity's paging (page, dataItems, and
 * refresh and loadMore calling load()). load() is replaced by the arrears search, whose result
 * also fills a summary line with the customer count and total amount. rowText adds each customer's
 * arrears amount, and openCustomer opens ArrearsDetailActivity in place of the customer's
 * information.
 */
package com.vellelia.butlerAndroid.ui.activity.customer

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.api.ResponseObserver
import com.vellelia.butlerAndroid.mvp.model.resp.ScreenResultDetailResp
import com.vellelia.butlerAndroid.mvp.model.resp.ScreenResultResp
import com.veltalin.compontent_base.annotation.ActivityFeature
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 欠费管理: the customers in arrears with the totals, a page at a time; a customer opens the arrears detail.
 */
@ActivityFeature(layout = R.layout.activity_cust_screen, titleTxt = R.string.cust_title_arrears)
class ArrearsManagerActivity : ScreenResultActivity() {

    /**
     * The float goes through its decimal text before BigDecimal, so its binary error does not
     * show: 12.345f becomes "12.345", then "12.35" with HALF_UP, and 3f becomes "3.00".
     */
    private fun money(amount: Float) = BigDecimal(amount.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()

    override fun load() {
        // Every filter is sent empty; only the page number and page size vary between requests.
        ButlerApiClient.getInstance().searchArrearageScreen(this, "", "", "", "", "", "", "", "", "", page.toString(),
            PAGE_SIZE.toString(), object : ResponseObserver<ScreenResultResp?>() {
                override fun _onNext(result: ScreenResultResp?) {
                    val rows = result?.list.orEmpty()
                    findViewById<TextView>(R.id.screenSummaryTv).apply {
                        visibility = View.VISIBLE
                        // A null result or missing totals show as 0 and 0.00.
                        text = "欠费户数：${result?.count ?: 0}    欠费总额：${money(result?.debtsAmountCount ?: 0f)}"
                    }
                    // Page 1 (a refresh) replaces the rows; later pages are appended.
                    if (page == 1) dataItems.clear()
                    dataItems.addAll(rows)
                    complete(dataItems, rows.size >= PAGE_SIZE)
                    if (dataItems.isEmpty()) showEmpty() else showContent()
                }

                override fun _onError(message: String?) {
                    // Undoes loadMore's increment, so the next loadMore asks for the failed page
                    // again; page 1 stays 1.
                    if (page > 1) page--
                    showText(message)
                    showError()
                }
            })
    }

    override fun rowText(item: ScreenResultDetailResp): CharSequence =
        "${super.rowText(item)}\n欠费金额：${money(item.debtsAmount)}"

    override fun openCustomer(item: ScreenResultDetailResp) {
        start(Intent(this, ArrearsDetailActivity::class.java)
            .putExtra(ArrearsDetailActivity.CUS_ID, item.custID)
            .putExtra(ArrearsDetailActivity.CUS_NAME, item.custName))
    }
}
