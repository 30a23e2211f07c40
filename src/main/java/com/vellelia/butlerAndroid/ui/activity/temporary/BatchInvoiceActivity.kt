/*
 * Lists payment records for the car number passed in the CAR_NUMBER extra and lets the user tick
 * several of them for one invoice. The presenter reloads on every onResume, and showContent then
 * clears the select-all box and zeroes the totals. Each PaymentRecordDataResp keeps its own
 * selection in isChecked. onSelectAllClick sets every row at once, and refreshSelectAllState
 * recounts from the rows. Both sum the amounts with BigDecimal and cache the result in
 * selectedCount and selectedAmount. The confirm button joins the checked order_ids with commas and
 * opens PaySuccessActivity.
 */
package com.vellelia.butlerAndroid.ui.activity.temporary

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView

import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.BatchInvoiceBinder
import com.vellelia.butlerAndroid.contract.OrderListContract
import com.vellelia.butlerAndroid.logic.presenter.invoice.BatchInvoicePresenter
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentRecordDataResp
import com.vellelia.butlerAndroid.util.MoneyFormatter
import com.vellelia.butlerAndroid.util.SpannableBuilder
import com.vellelia.butlerAndroid.util.StringUtils
import com.veltalin.compontent_base.ListActivity
import com.veltalin.compontent_base.annotation.ActivityFeature

import java.math.BigDecimal

import me.drakeet.multitype.MultiTypeAdapter

@ActivityFeature(
    layout = R.layout.activity_batch_invoice,
    titleTxt = R.string.text_batch_invoice
)
class BatchInvoiceActivity : ListActivity(), OrderListContract.OrderListView,
    BatchInvoiceBinder.Callback {

    companion object {
        const val CAR_NUMBER = "car_number"
    }

    private val allBillCk by lazy { findViewById<AppCompatCheckBox>(R.id.allBillCk) }
    private val sureBtn by lazy { findViewById<AppCompatTextView>(R.id.sureBtn) }
    private val totalTv by lazy { findViewById<AppCompatTextView>(R.id.totalTv) }
    /**
     * Stays null until initData reads the extra.
     */
    private var carNumber: String? = null
    private var selectedCount = 0
    /**
     * Float copy of the BigDecimal sum; updateTotalText(Int, Float) turns it back into a
     * BigDecimal through its string form.
     */
    private var selectedAmount = 0F

    /**
     * Reloads the list each time the screen comes back to the foreground, not only on first start.
     */
    override fun onResume() {
        super.onResume()
        presenter?.refresh()
    }

    override fun BackPressed() = finish()

    override fun getCarNo(): String = carNumber ?: ""
    override fun initData() {
        super.initData()
        carNumber = intent.getStringExtra(CAR_NUMBER)
    }

    override fun getRegisteredAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter(dataItems).apply {
            val binder = BatchInvoiceBinder(this@BatchInvoiceActivity)
            binder.setCallback(this@BatchInvoiceActivity)
            register(PaymentRecordDataResp::class.java, binder)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Shows a zero count and zero amount before any data arrives.
        updateTotalText(selectedCount, selectedAmount)
        allBillCk.setOnClickListener { onSelectAllClick(it) }
        sureBtn.setOnClickListener { onSureClick(it) }
    }

    private fun onSelectAllClick(view: View) {
        // isSelected holds the toggle state and isChecked is copied from it, so the two always
        // match.
        allBillCk.isSelected = !allBillCk.isSelected
        allBillCk.isChecked = allBillCk.isSelected
        // These locals shadow the fields, which are written from them only after the loop.
        var selectedCount = 0
        var selectedAmount = BigDecimal.ZERO
        // If there is no adapter, nothing changes, not even the totals.
        mAdapter?.let {
            for (item in it.items) {
                // The cast expects PaymentRecordDataResp, the only type registered in
                // getRegisteredAdapter.
                val d = item as PaymentRecordDataResp
                d.isChecked = allBillCk.isSelected
                if (d.isChecked) {
                    // Each BigDecimal is built from the amount's string form, so 0.1 plus 0.2 adds
                    // up to exactly 0.3.
                    selectedCount++
                    selectedAmount += BigDecimal(d.pay_amount.toString())
                }
            }
            this.selectedCount = selectedCount
            this.selectedAmount = selectedAmount.toFloat()
            // Redraws every row so each row's checkbox shows the new isChecked.
            it.notifyDataSetChanged()
            updateTotalText(selectedCount, selectedAmount)
        }
    }

    /**
     * Example: if only the rows with order_id A and C are checked, the builder holds "A,C," and
     * the extra sent is "A,C".
     */
    private fun onSureClick(view: View) {
        val infoBuilder = StringBuilder()
        mAdapter?.items?.forEach {
            val item = it as PaymentRecordDataResp
            if (item.isChecked) {
                infoBuilder.append(item.order_id)
                infoBuilder.append(",")
            }
        }

        var infoStr = infoBuilder.toString()
        // An empty string means no row was checked, so a toast is shown and nothing opens.
        if (StringUtils.isEmpty(infoStr)) {
            showToast("请选择开票项")
            return
        }

        if (infoStr.endsWith(",")) infoStr = infoStr.substring(0, infoStr.length - 1)
        start(
            Intent(this, PaySuccessActivity::class.java)
                .putExtra("pay_order_string", infoStr)
                .putExtra(CAR_NUMBER, carNumber)
                .putExtra("pay_record_str", false)
        )
    }

    override fun initPresenter() {
        presenter = BatchInvoicePresenter(this)
    }

    override fun showLoading() {}

    /**
     * Each successful load clears the selection, matching the freshly loaded rows.
     */
    override fun showContent() {
        mStateLayout.showContent()
        allBillCk.isSelected = false
        allBillCk.isChecked = allBillCk.isSelected
        this.selectedCount = 0
        this.selectedAmount = 0f
        updateTotalText(0, 0f)
    }

    override fun showError() {
        mStateLayout.showError()
    }

    override fun showText(text: String?) = showToast(text)

    override fun showEmpty() {
        mStateLayout.showEmpty()
    }

    override fun getSpanCount(): Int = 1

    override fun hasPullRefresh(): Boolean = false

    override fun hasLoadMore(): Boolean = false

    override fun needRefresh(): Boolean = false

    override fun setRightViewClickListener(): View.OnClickListener? = null

    override fun refreshSelectAllState() {
        var selectedCount = 0
        var selectedAmount = BigDecimal.ZERO
        mAdapter?.items?.forEach {
            val item = it as PaymentRecordDataResp
            if (item.isChecked) {
                selectedCount++
                selectedAmount += BigDecimal(item.pay_amount.toString())
            }
        }

        // The box is ticked only when every item is checked; with an empty list, 0 equals 0, so it
        // is ticked.
        allBillCk.isSelected = selectedCount == mAdapter.items.size
        allBillCk.isChecked = allBillCk.isSelected

        this.selectedCount = selectedCount
        this.selectedAmount = selectedAmount.toFloat()
        updateTotalText(selectedCount, selectedAmount)
    }

    // Highlights the item count and the total amount in the summary text
    private fun updateTotalText(selectedCount: Int, selectedAmount: Float) {
        // Converting through toString keeps the printed decimal, e.g. 12.3f becomes 12.3 rather
        // than its exact binary value.
        updateTotalText(selectedCount, BigDecimal(selectedAmount.toString()))
    }

    /**
     * The first colon and 条 bracket the count, and the last colon and 元 bracket the formatted
     * amount, so those two spans get the colour. This only holds while 条 and 元 each appear just
     * once in the text.
     */
    private fun updateTotalText(selectedCount: Int, selectedAmount: BigDecimal) {
        val totalStr =
            "合计费项：$selectedCount 条\n合计金额：${MoneyFormatter.format(selectedAmount)} 元"

        val spannableString = SpannableBuilder(totalStr)
            .setColor(Color.parseColor("#6F7FAB"), totalStr.indexOf("：") + 1, totalStr.indexOf("条"))
            .setColor(Color.parseColor("#6F7FAB"), totalStr.lastIndexOf("：") + 1, totalStr.indexOf("元"))
            .build()

        totalTv.text = spannableString
    }
}
