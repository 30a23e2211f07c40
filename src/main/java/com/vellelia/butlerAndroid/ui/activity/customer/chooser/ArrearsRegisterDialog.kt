/*
 * A dialog that records an arrears follow-up: the user picks an arrears reason from a list the
 * presenter supplies, picks a recovery date, and types the follow-up content and the payment
 * measure. Construction runs setupWindow, which inflates and sizes the window, wires the click
 * listeners and then makes the first presenter call. The presenter reads the form back through the
 * contract getters, whose names do not match their contents: getErrorText gives the type code,
 * getEmptyText the year-month and getLoadingText the follow-up text. onSubmitClick validates the
 * form before calling onConfirm, and showMessage dismisses the dialog and shows a toast.
 */
package com.vellelia.butlerAndroid.ui.activity.customer.chooser

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker

import butterknife.ButterKnife

import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.contract.ArrearsTypeContract
import com.vellelia.butlerAndroid.mvp.model.resp.GetArrearsTypeResp
import com.vellelia.butlerAndroid.presenter.CallRegisterPresenter
import com.vellelia.butlerAndroid.util.DensityUtil
import com.vellelia.butlerAndroid.util.DateUtils2
import com.vellelia.butlerAndroid.util.StringUtils
import com.vellelia.butlerAndroid.view.MeterChooseView
import com.veltalin.compontent_base.BaseActivity
import com.veltalin.compontent_sdk.util.ScreenUtils

import kotlinx.android.synthetic.main.dialog_call_register.*

import java.util.Calendar
import java.util.Date
import java.util.Locale

class ArrearsRegisterDialog(private val mContext: Context, private val feesIds: String) : Dialog(mContext),
        ArrearsTypeContract.ArrearsTypeView  {
    /**
     * onDateSet fills these three fields, storing month 1-based, and onTimeSet reuses them to
     * build its date part.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    private var leftClickListener: OnLeftClickListener? = null
    private var arrearsTypeCode: String? = null
    /**
     * The presenter is created lazily on first access, and that first access is the onCancel call
     * inside setupWindow during construction.
     */
    private val callRegisterPresenter: CallRegisterPresenter by lazy { CallRegisterPresenter(this) }
    /**
     * The calendar is captured once, so both pickers open at the moment the dialog was built, not
     * the moment they are shown.
     */
    private val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
    private val lifecycleSubject = f.a.f1.b.h<e.l.a.f.a>()

    init {
        setupWindow(mContext)
    }

    // Drops the last character of feesIds
    override fun getFeesIds(): String {
        // For example, "12,34," gives "12,34"; an empty feesIds makes the end index -1, so
        // substring throws.
        return feesIds.substring(0, feesIds.length - 1)
    }

    override fun getCodeHint(): String {
        return remarksEt.text.toString()
    }

    override fun <T : Any?> bindToLifecycle(): e.l.a.c<T> {
        return e.l.a.f.e.a(lifecycleSubject)
    }

    override fun showContent() {

    }

    override fun showLoading() {

    }

    override fun showTypes(list: MutableList<GetArrearsTypeResp>?) {
        this.arrearsReasonChooseView.setItems(list)
        // The label shows a default until onArrearsTypeSelected replaces it with the chosen type's
        // name.
        this.arrearsReasonChooseView.setText("全部")
        this.arrearsReasonChooseView.setOnChooseListener { onArrearsTypeSelected(it) }
    }

    override fun showEmpty() {

    }

    override fun showError() {

    }

    override fun showMessage(message: String?) {
        dismiss()
        showText(message)
    }


    override fun getErrorText(): String {
        // This throws if no reason was chosen; onSubmitClick checks arrearsTypeCode before
        // onConfirm, so on the submit path it is set.
        return arrearsTypeCode!!
    }

    override fun getEmptyText(): String {
        // This reformats the chooser's yyyy-MM-dd text to yyyy-MM, discarding the day.
        return DateUtils2.reformatDate(receiveTimeChooseView.getText(), "yyyy-MM-dd", "yyyy-MM")
    }

    override fun getLoadingText(): String {
        return this.followContentEt.text.toString()
    }

    override fun getDefaultText(): String {
        return this.paymentMeasureEt.text.toString()
    }

    private fun onArrearsTypeSelected(obj: Any?) {
        // This is an unchecked cast, so any item that is not a GetArrearsTypeResp throws
        // ClassCastException.
        val resp = obj as GetArrearsTypeResp
        this.arrearsTypeCode = resp.typeCode
        this.arrearsReasonChooseView.setText(resp.typeName)
    }

    private fun showDatePicker(view: MeterChooseView<*>) {
        val dialog = DatePickerDialog(mContext, 0, { v, year, month, day ->
            onDateSet(view, v, year, month, day)
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH))
        // Setting the minimum to now disables past days, so only today or later can be picked.
        dialog.datePicker.minDate = Date().time
        dialog.show()
    }

    private fun onDateSet(view: MeterChooseView<*>, v: DatePicker, year: Int, month: Int, day: Int) {
        this.year = year
        // DatePicker months are 0-based, so March arrives as 2 and is stored as 3; the text then
        // pads single digits, giving month "03" and day 12 as "12".
        this.month = month + 1
        this.day = day
        view.setText(this.year.toString() + "-" + (if (this.month.toString().length == 1) "0" + this
        .month
        else
        this.month.toString()) + "-" + (if (this.day.toString().length == 1) "0" + this.day else this
        .day.toString()))
    }

    private fun showTimePicker(view: MeterChooseView<*>) {
        val dialog = TimePickerDialog(mContext, { v, hourOfDay, minute ->
            onTimeSet(view, v, hourOfDay, minute)
        },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true)
        dialog.show()
    }

    private fun onTimeSet(view: MeterChooseView<*>, v: TimePicker, hour: Int, minute: Int) {
        // This builds "year-MM-dd HH:mm" from the date fields stored by onDateSet, padding hour 7
        // and minute 5 as "07:05".
        view.setText(year.toString() + "-" + (if (this.month.toString().length == 1) "0" + this
        .month
        else
        this.month.toString()) + "-" + (if (this.day.toString().length == 1) "0" + this.day else this
        .day.toString()) + " " + (if (hour.toString().length == 1) "0$hour" else hour.toString()) + ":" + if (minute.toString().length == 1) "0$minute" else minute.toString())
    }

    private fun setListeners() {
        this.closeImgFl.setOnClickListener { this.onCloseClick(it) }
        this.mBtnLeft.setOnClickListener { this.onLeftButtonClick(it) }
        this.mBtnRight.setOnClickListener { this.onSubmitClick(it) }
        this.receiveTimeChooseView.setOnClickListener { this.onReceiveTimeClick(it) }
    }


    private fun onSubmitClick(view: View) {
        // The checks run in order (reason, then recovery date, then follow-up content), and only
        // the first failure is shown; the payment measure is not required.
        if (StringUtils.isEmpty(arrearsTypeCode)) {
            showText("请选择欠费原因")
            return
        }
        if (StringUtils.isEmpty(getEmptyText())) {
            showText("请选择回收时间")
            return
        }
        if (StringUtils.isEmpty(getLoadingText())) {
            showText("请输入跟进内容")
            return
        }
        callRegisterPresenter.onConfirm()
    }

    private fun onReceiveTimeClick(view: View) {
        val chooseView = receiveTimeChooseView
        this.showDatePicker(chooseView)
    }

    private fun onCloseClick(view: View) {
        this.dismiss()
    }

    private fun onLeftButtonClick(view: View) {
        // The dialog dismisses before the callback runs; with no listener set, the button does
        // nothing.
        if (this.leftClickListener != null) {
            this.dismiss()
            leftClickListener!!.onLeftClick()
        }
    }

    private fun setupWindow(context: Context) {
        this.setContentView(R.layout.`dialog_call_register`)
        this.setCanceledOnTouchOutside(false)
        ButterKnife.bind(this)
        val lp = this.window!!.attributes
        // The width is the screen width minus 25dp, and the negative y offset moves the window
        // 40dp upward.
        lp.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(25F, context)
        lp.y = -com.uuzuche.lib_zxing.DisplayUtil.dip2px(context, 40F)
        this.window!!.attributes = lp
        this.window!!.setDimAmount(0.1F)
        // A transparent window background lets the layout's own background show, with only a light
        // 0.1 dim behind it.
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setListeners()
        callRegisterPresenter.onCancel()
    }

    fun setLeftClickListener(leftClickListener: OnLeftClickListener?) {
        this.leftClickListener = leftClickListener
    }

    fun getLeftClickListener(): OnLeftClickListener? {
        return leftClickListener
    }

    fun getMContext(): Context {
        return mContext
    }

    interface OnLeftClickListener {
        fun onLeftClick()
    }

    override fun showText(text: String?) {
        (mContext as BaseActivity).showToast(text)
    }
}
