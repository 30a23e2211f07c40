/*
 * Shows the payment record screen: four summary figures above a paged list of
 * PaymentRecordDataResp rows, loaded by PaymentRecordPresenter. The filter fields (carNumber,
 * payStartTime, payEndTime, searchType) start as today's date and type "1", are replaced when the
 * filter dialog is confirmed, and are read back by the presenter through the four getters at the
 * bottom. onResume and each filter confirm call presenter refresh, and the presenter reports back
 * through setPaymentRecord and the show* state methods.
 */
package com.vellelia.butlerAndroid.ui.activity.temporary

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.PaymentRecordBinder
import com.vellelia.butlerAndroid.contract.PaymentContract
import com.vellelia.butlerAndroid.feature.presenter.impl.PaymentRecordPresenter
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentRecordDataResp
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentRecordResp
import com.vellelia.butlerAndroid.util.DateUtils2
import com.vellelia.butlerAndroid.util.MoneyFormatter
import com.vellelia.butlerAndroid.util.SpannableBuilder
import com.vellelia.butlerAndroid.util.StringUtils
import com.vellelia.butlerAndroid.view.dialog.BatchInvoiceDialog
import com.vellelia.butlerAndroid.view.dialog.FilterDialog
import com.veltalin.compontent_base.ListActivity
import com.veltalin.compontent_base.annotation.ActivityFeature
import java.math.BigDecimal
import me.drakeet.multitype.MultiTypeAdapter

/**
 * * 缴费记录
 */
@ActivityFeature(layout = R.layout.activity_payment_record, titleTxt = R.string.text_payment_record, rightTitleTxt = "批量开票")
class PaymentRecordActivity : ListActivity(), PaymentContract.PaymentView {
    private var carNumber = ""
    private lateinit var payStartTime: String
    private lateinit var payEndTime: String
    /**
     * Kept as a String for the view contract, converted to Int when handed to FilterDialog and
     * back to String on confirm.
     */
    private var searchType = "1"
    override fun initData() {
        super.initData()
        // Both ends default to today, so the first load covers a single day.
        payStartTime = DateUtils2.formatCurrentTime("yyyy-MM-dd")
        payEndTime = DateUtils2.formatCurrentTime("yyyy-MM-dd")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Matches the defaults set in initData, so the label agrees with the first query.
        findViewById<AppCompatTextView>(R.id.payRecordTimeTv).text = String.format("时间：%s至%s", DateUtils2.formatCurrentTime("yyyy-MM-dd"), DateUtils2.formatCurrentTime("yyyy-MM-dd"))
        rightTitle.setBackgroundResource(R.drawable.shape_gradual_change2)
        // The same background and selected state are set again in showEmpty and showContent, so
        // the right title looks the same in every list state.
        rightTitle.isSelected = true
        findViewById<AppCompatTextView>(R.id.screenRecordTv).setOnClickListener { view: View? -> showFilterDialog(view) }
    }

    /**
     * 设置收费笔数，金额，开票笔数，金额
     */
    override fun setPaymentRecord(resp: PaymentRecordResp?) {
        if (resp != null) {
            var str = "${resp.order_num}\n收费笔数(笔)"
            findViewById<AppCompatTextView>(R.id.chargeNumberTv).text = buildStyledText(str)

            // Passing the value through toString gives BigDecimal its printed digits before
            // MoneyFormatter formats it.
            str = String.format("%s\n收费金额(元)", MoneyFormatter.format(BigDecimal(resp.pay_amount.toString())))
            findViewById<AppCompatTextView>(R.id.chargeAmountTv).text = buildStyledText(str)

            str = "${resp.kp_num}\n开票笔数(笔)"
            findViewById<AppCompatTextView>(R.id.invoiceNumberTv).text = buildStyledText(str)

            str = String.format("%s\n开票金额(元)", MoneyFormatter.format(BigDecimal(resp.kp_amount.toString())))
            findViewById<AppCompatTextView>(R.id.invoiceAmountTv).text = buildStyledText(str)
        }
    }

    override fun getRegisteredAdapter(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter(dataItems)
        // The binder receives the adapter's own item list, which is the dataItems list passed in
        // the line above.
        adapter.register(PaymentRecordDataResp::class.java, PaymentRecordBinder(this, adapter.items as ArrayList<Any>))
        return adapter
    }

    override fun initPresenter() {
        presenter = PaymentRecordPresenter(this)
    }

    override fun getSpanCount(): Int {
        return 1
    }

    override fun hasLoadMore(): Boolean {
        return true
    }

    override fun hasPullRefresh(): Boolean {
        return true
    }

    override fun needRefresh(): Boolean {
        return false
    }

    override fun showLoading() {}
    override fun showText(msg: String?) {
        showToast(msg)
    }

    override fun showEmpty() {
        rightTitle.setBackgroundResource(R.drawable.shape_gradual_change2)
        rightTitle.isSelected = true
        mStateLayout.showEmpty("暂无可开票信息")
    }

    override fun showContent() {
        rightTitle.setBackgroundResource(R.drawable.shape_gradual_change2)
        rightTitle.isSelected = true
        mStateLayout.showContent()
    }

    override fun showError() {
        mStateLayout.showError()
    }

    override fun setRightViewClickListener(): View.OnClickListener? {
        return View.OnClickListener { view: View -> showInfoDialog(view) }
    }

    override fun BackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground, including the first start, so the list
        // follows the current filter fields.
        presenter?.refresh()
    }

    /**
     * 构建样式文本
     *
     * @param text
     */
    private fun buildStyledText(text: String): SpannableString {
        // Splits at the first newline: e.g. "12\n收费笔数(笔)" has the newline at index 2, so "12" (0
        // to 2) becomes white size 15 and the label from index 3 to the end becomes #CDD5FF size
        // 9. Every caller here passes text with a newline.
        return SpannableBuilder(text)
            .setTextForegroundColor(Color.WHITE, 0, text.indexOf("\n"))
            .setTextSize(15, true, 0, text.indexOf("\n"))
            .setTextForegroundColor(Color.parseColor("#CDD5FF"), text.indexOf("\n") + 1, text.length)
            .setTextSize(9, true, text.indexOf("\n") + 1, text.length)
            .build()
    }

    /**
     * 显示筛选弹出框
     */
    private fun showFilterDialog(view: View?) {
        // Opens the dialog with the current filter so the user edits the last values instead of
        // blank ones.
        val dialog = FilterDialog(this, carNumber, payStartTime, payEndTime, searchType.toInt())
        dialog.setOnFilterConfirmListener(object : FilterDialog.OnFilterConfirmListener {
            override fun onConfirm(carNumber: String, startTime: String, endTime: String, type: Int) {
                this@PaymentRecordActivity.carNumber = carNumber
                // The time label below shows today's date when either returned value is empty,
                // matching the defaults from initData.
                payStartTime = StringUtils.isNullOrEmptyPlace(startTime, DateUtils2.formatCurrentTime("yyyy-MM-dd"))
                payEndTime = StringUtils.isNullOrEmptyPlace(endTime, DateUtils2.formatCurrentTime("yyyy-MM-dd"))
                searchType = type.toString()
                // The label shows the range only when both ends were filled in; otherwise it falls
                // back to today to today.
                if (startTime.isNotEmpty() && endTime.isNotEmpty())
                    findViewById<AppCompatTextView>(R.id.payRecordTimeTv).text = String.format("时间：%s至%s", startTime, endTime)
                else
                    findViewById<AppCompatTextView>(R.id.payRecordTimeTv).text = String.format("时间：%s至%s", DateUtils2.formatCurrentTime("yyyy-MM-dd"), DateUtils2.formatCurrentTime("yyyy-MM-dd"))
                // Reloads at once with the new filter instead of waiting for onResume.
                presenter?.refresh()
            }
        })
        dialog.show()
    }

    /**
     * 批量开票界面
     */
    private fun showInfoDialog(view: View?) {
        val dialog = BatchInvoiceDialog(this)
        dialog.show()
    }

    /**
     * These four getters expose the filter fields through the PaymentView contract; getDate
     * returns the end time and getMethod the start time.
     */
    override fun getReceipt(): String {
        return carNumber
    }

    override fun getDate(): String {
        return payEndTime
    }

    override fun getMethod(): String {
        return payStartTime
    }

    override fun getDescription(): String {
        return searchType
    }
}
