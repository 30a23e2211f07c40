/*
 * Collects an arrears registration (reason, receive date, follow-up content, payment measure,
 * remarks) in a dialog and serves as the presenter's View2. Construction sizes the window, wires
 * the clicks and asks the presenter for arrears types. The presenter answers through
 * setArrearsTypes, which fills the reason chooser; the item the user picks is kept in
 * arrearsTypeCode. The right button validates before calling submitRegister, and onSubmitFinished
 * closes the dialog. bindToLifecycle draws on a subject that onStart and onStop feed, so lifecycle
 * events follow the dialog being shown rather than an activity.
 */
package com.vellelia.butlerAndroid.ui.activity.customer.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.TimePicker

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText

import butterknife.ButterKnife

import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.contract.CallRegisterContract
import com.vellelia.butlerAndroid.mvp.model.resp.GetArrearsTypeResp
import com.vellelia.butlerAndroid.presenter.CallRegisterPresenter
import com.vellelia.butlerAndroid.util.DensityUtil
import com.vellelia.butlerAndroid.util.DateUtils2
import com.vellelia.butlerAndroid.util.StringUtils
import com.vellelia.butlerAndroid.view.MeterChooseView
import com.veltalin.compontent_base.BaseActivity
import com.veltalin.compontent_sdk.util.StatusBarUtils

import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.android.RxLifecycleAndroid

import io.reactivex.subjects.BehaviorSubject

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 登记弹窗
 *
 */
class RegisterDialog(
        val mContext: Context,
        private val feesIds: String) : Dialog(mContext), CallRegisterContract.View2 {
    /**
     * Lazy, but first built inside initWindow when loadArrearsTypes runs during construction.
     */
    private val callRegisterPresenter by lazy { CallRegisterPresenter(this) }
    /**
     * A BehaviorSubject replays its latest event to new subscribers: CREATE after onStart, DESTROY
     * after onStop.
     */
    private val lifecycleSubject = BehaviorSubject.create<ActivityEvent>()

    /**
     * Null until a reason is chosen; submitIfValid refuses to submit while it is empty, which is
     * what keeps the !! in getArrearsTypeCode from throwing on that path.
     */
    private var arrearsTypeCode: String? = null

    /**
     * Read once at construction, so every picker opens on the dialog's creation date, not on the
     * last pick.
     */
    private val calendar = Calendar.getInstance(Locale.CHINA)
    /**
     * year, month (1-based after onDatePicked) and day are stored so onTimePicked can rebuild the
     * full date text.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    var leftClickListener: LeftClickListener? = null

    init {
        initWindow(mContext)
    }

    private fun initWindow(context: Context) {
        setContentView(R.layout.dialog_call_register)
        setCanceledOnTouchOutside(false)
        ButterKnife.bind(this)

        // Width is the screen width minus 25dp; a negative y shifts the dialog up 40dp.
        // Reassigning the attributes makes the window apply them.
        window!!.attributes.let {
            it.width = StatusBarUtils.getScreenWidth() - DensityUtil.dp2px(25F, context)
            it.y = -com.uuzuche.lib_zxing.DisplayUtil.dip2px(context, 40F)
            window!!.attributes = it
        }
        window!!.setDimAmount(0.1F)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        bindClickListeners()
        callRegisterPresenter.loadArrearsTypes()
    }

    private fun bindClickListeners() {
        findViewById<FrameLayout>(R.id.closeImgFl).setOnClickListener { onCloseClick(it) }
        findViewById<AppCompatButton>(R.id.mBtnLeft).setOnClickListener { onLeftClick(it) }
        findViewById<Button>(R.id.mBtnRight).setOnClickListener { submitIfValid(it) }
        findViewById<MeterChooseView<*>>(R.id.receiveTimeChooseView).setOnClickListener { onReceiveTimeClick(it) }
    }

    /**
     * Checks run in order and stop at the first failure, so only one message appears per tap.
     */
    private fun submitIfValid(view: View) {
        if (StringUtils.isEmpty(arrearsTypeCode)) {
            showText("请选择欠费原因")
            return
        }
        // This check uses the reformatted value from getReceiveTime, not the chooser's raw text.
        if (StringUtils.isEmpty(getReceiveTime())) {
            showText("请选择回收时间")
            return
        }
        if (StringUtils.isEmpty(getFollowContent())) {
            showText("请输入跟进内容")
            return
        }
        callRegisterPresenter.submitRegister()
    }

    private fun onReceiveTimeClick(view: View) {
        showDatePicker(findViewById(R.id.receiveTimeChooseView))
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onLeftClick(view: View) {
        // With no listener set, this button does nothing and the dialog stays open; otherwise the
        // dialog closes before the callback runs.
        if (leftClickListener != null) {
            dismiss()
            leftClickListener?.onLeftClick()
        }
    }

    private fun onArrearsTypeChosen(obj: Any?) {
        // A throwing cast: the chooser must hand back GetArrearsTypeResp items.
        obj as GetArrearsTypeResp
        arrearsTypeCode = obj.typeCode
        findViewById<MeterChooseView<GetArrearsTypeResp>>(R.id.arrearsReasonChooseView).setText(obj.typeName)
    }

    private fun showDatePicker(view: MeterChooseView<*>) {
        DatePickerDialog(mContext, 0, { dialog, year, month, dayOfMonth ->
            onDatePicked(view, dialog, year, month, dayOfMonth)
        }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).run {
            // Dates before today cannot be chosen; today stays selectable.
            datePicker.minDate = Date().time
            show()
        }
    }

    private fun onDatePicked(view: MeterChooseView<*>, datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        // DatePicker months are zero-based. Picking the fourth month gives 3, which is stored as 4
        // and shown as "04"; day 7 shows as "07".
        this.month = month + 1
        this.day = dayOfMonth
        var monthText = if (this.month.toString().length == 1) "0${this.month}" else this.month.toString()
        var dayText = if (this.day.toString().length == 1) "0$day" else this.day.toString()
        view.setText("$year-$monthText-$dayText")
    }

    private fun showTimePicker(view: MeterChooseView<*>) {
        TimePickerDialog(mContext, { timePicker, hour, minute ->
            onTimePicked(view, timePicker, hour, minute)
        }, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true).show()
    }

    /**
     * Produces "yyyy-MM-dd HH:mm" from the last picked date. For example, 9:05 gives "09:05";
     * before any date pick, year, month and day are 0.
     */
    private fun onTimePicked(view: MeterChooseView<*>, timePicker: TimePicker?, hour: Int, minute: Int) {
        var m = if (this.month.toString().length == 1) "0$month" else this.month.toString()
        var d = if (this.day.toString().length == 1) "0$day" else this.day.toString()
        var h = if (hour.toString().length == 1) "0$hour" else hour.toString()
        var mi = if (minute.toString().length == 1) "0$minute" else minute.toString()
        view.setText("$year-$m-$d $h:$mi")
    }

    // 费用ID，去掉最后一个字符
    override fun getFeesIds(): String {
        // Drops the trailing character, e.g. "12,34," becomes "12,34"; feesIds must not be empty
        // or substring throws.
        return feesIds.substring(0, feesIds.length - 1)
    }

    // 获取备注
    override fun getRemarks(): String {
        return findViewById<AppCompatEditText>(R.id.remarksEt).text.toString()
    }


    override fun setArrearsTypes(list: MutableList<GetArrearsTypeResp>?) {
        findViewById<MeterChooseView<GetArrearsTypeResp>>(R.id.arrearsReasonChooseView).setItems(list)
        // The label resets to 全部 while arrearsTypeCode stays null until the user actually picks an
        // item.
        findViewById<MeterChooseView<GetArrearsTypeResp>>(R.id.arrearsReasonChooseView).setText("全部")
        findViewById<MeterChooseView<GetArrearsTypeResp>>(R.id.arrearsReasonChooseView).setOnChooseListener { onArrearsTypeChosen(it) }
    }

    override fun <T : Any?> bindToLifecycle(): LifecycleTransformer<T> {
        // bindActivity ends bound streams when the subject emits DESTROY, which onStop sends.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject)
    }

    override fun onStart() {
        super.onStart()
        // Emitted on every start, so showing the dialog again starts a new lifecycle.
        lifecycleSubject.onNext(ActivityEvent.CREATE)
    }

    override fun onStop() {
        // Sent before super.onStop so that bound streams end first.
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        super.onStop()
    }

    override fun showLoading() {

    }

    override fun showEmpty() {

    }

    override fun showContent() {

    }

    override fun showError() {

    }

    /**
     * Assumes mContext is a BaseActivity; any other Context makes this cast throw.
     */
    override fun showText(msg: String?) {
        (mContext as BaseActivity).showToast(msg)
    }

    /**
     * The toast goes through the activity, so it still appears after the dialog is dismissed.
     */
    override fun onSubmitFinished(msg: String?) {
        dismiss()
        showText(msg)
    }

    override fun getArrearsTypeCode(): String {
        return arrearsTypeCode!!
    }

    override fun getFollowContent(): String {
        return findViewById<AppCompatEditText>(R.id.followContentEt).text.toString()
    }

    override fun getPaymentMeasure(): String {
        return findViewById<AppCompatEditText>(R.id.paymentMeasureEt).text.toString()
    }

    override fun getReceiveTime(): String {
        // Reads the chooser text as yyyy-MM-dd and returns yyyy-MM, so the day is dropped from
        // what the presenter receives.
        return DateUtils2.reformatDate(findViewById<MeterChooseView<*>>(R.id.receiveTimeChooseView).text, "yyyy-MM-dd", "yyyy-MM")
    }
    interface LeftClickListener {
        // 左边按钮点击
        fun onLeftClick()
    }

}
