/*
 * Shows one owner's arrears: header totals plus a list of rooms drawn by ArrearsDetailBinder,
 * whose fees the user selects. The selection drives two actions: registering a reminder through
 * RegisterDialog, or charging by building a PayOrderParams for the presenter. For a charge,
 * submitArrears sends the order, onPayCreated shows the QR dialog and starts the payment listener,
 * and a PaymentMessageEvent with the matching order code closes the dialog. Closing the dialog
 * stops the listener. allBtn, chargeBtn and registerBtn act as tabs sharing one selected state,
 * and the dismiss handlers clear that state.
 */
package com.vellelia.butlerAndroid.ui.activity.customer

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.ArrearsDetailBinder
import com.vellelia.butlerAndroid.dao.UserManager
import com.vellelia.butlerAndroid.stomp.dto.PaymentMessageEvent
import com.vellelia.butlerAndroid.contract.ChargeContract
import com.vellelia.butlerAndroid.mvp.model.params.FeesParams
import com.vellelia.butlerAndroid.mvp.model.params.PayOrderParams
import com.vellelia.butlerAndroid.mvp.model.resp.ArrearageDetailResp
import com.vellelia.butlerAndroid.mvp.model.resp.RoomInfoResp
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp
import com.vellelia.butlerAndroid.mvp.presenter.customer.ArrearsDetailPresenter
import com.vellelia.butlerAndroid.ui.activity.customer.dialog.CodePayDialog
import com.vellelia.butlerAndroid.ui.activity.customer.dialog.RegisterDialog
import com.vellelia.butlerAndroid.util.AppContext
import com.vellelia.butlerAndroid.util.ApplicationHolder
import com.vellelia.butlerAndroid.util.CallUtils
import com.vellelia.butlerAndroid.util.DateUtils2
import com.vellelia.butlerAndroid.util.JsonUtils
import com.vellelia.butlerAndroid.util.MoneyFormatter
import com.vellelia.butlerAndroid.util.SharedPrefUtils
import com.vellelia.butlerAndroid.util.StringUtils
import com.veltalin.compontent_base.ListActivity
import com.veltalin.compontent_base.annotation.ActivityFeature
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.util.ArrayList

@ActivityFeature(titleTxt = R.string.text_arrears_detail, rightTitleTxt = "缴费", layout = R.layout.activity_arrears_detail)
class ArrearsDetailActivity : ListActivity(), ChargeContract.ChargeCallback, RegisterDialog.LeftClickListener {
    /**
     * Both come from the launching intent and stay null when the extra is absent.
     */
    private var cusId: String? = null
    private var cusName: String? = null
    /**
     * Order code of the last created pay order, matched against incoming payment messages; it is
     * not cleared when the dialog closes.
     */
    private var mOrderCode: String? = null
    /**
     * One dialog is created on first use and reused for every charge; onPayCreated sets its
     * dismiss listener again each time.
     */
    private val mDialog: CodePayDialog by lazy { CodePayDialog(this) }
    private val allBtn by lazy { findViewById<AppCompatButton>(R.id.allBtn) }
    private val chargeBtn by lazy { findViewById<AppCompatButton>(R.id.chargeBtn) }
    private val registerBtn by lazy { findViewById<AppCompatButton>(R.id.registerBtn) }
    private val queryDetailSl by lazy { findViewById<View>(R.id.queryDetailSl) }
    private val userPhoneIv by lazy { findViewById<View>(R.id.userPhoneIv) }
    private val userNameTv by lazy { findViewById<TextView>(R.id.userNameTv) }
    private val ArrearageRoomCountTv by lazy { findViewById<TextView>(R.id.ArrearageRoomCountTv) }
    private val DebtsAmountCountTv by lazy { findViewById<TextView>(R.id.DebtsAmountCountTv) }
    private val DebtsLateAmountCountTv by lazy { findViewById<TextView>(R.id.DebtsLateAmountCountTv) }
    private val totalFeelsTv by lazy { findViewById<TextView>(R.id.totalFeelsTv) }

    companion object {
        /**
         * These keys are read in initData and passed on to AccurateResultActivity;
         * CallRecordActivity gets the same value under the literal "cus_id".
         */
        const val CUS_ID = "cus_id"
        const val CUS_NAME = "cus_name"
    }

    override fun showLoading() = showLoadingDialog()

    override fun showContent() {
        mStateLayout.showContent()
    }

    override fun showEmpty() {
        mStateLayout.showEmpty()
    }

    override fun showError() {
        mStateLayout.showError()
    }

    override fun initData() {
        // The extras are read before super.initData() so cusId is set before the base class's
        // setup runs.
        cusId = intent.getStringExtra(CUS_ID)
        cusName = intent.getStringExtra(CUS_NAME)
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The title's right text is replaced here, and its click opens the call records
        // (setRightViewClickListener).
        rightTitle.text = "催缴记录"

        allBtn.setOnClickListener { onAllBtnClick(it) }
        chargeBtn.setOnClickListener { onChargeBtnClick(it) }
        registerBtn.setOnClickListener { onRegisterBtnClick(it) }
        queryDetailSl.setOnClickListener { onQueryDetailClick(it) }
        userPhoneIv.setOnClickListener { onPhoneClick(it) }

        //注册订阅事件
        AppContext.register()
    }

    override fun initPresenter() {
        presenter = ArrearsDetailPresenter(this)
    }

    override fun BackPressed() {
        finish()
    }

    override fun showText(text: String?) {
        showToast(text)
    }

    override fun setRightViewClickListener(): View.OnClickListener? {
        return View.OnClickListener { onRecordClick(it) }
    }

    override fun showArrearageDetail(data: ArrearageDetailResp?) {
        userNameTv.text = StringUtils.formatName(data?.custName)
        // The phone lives in the view's tag and stays null until the detail arrives; onPhoneClick,
        // onQueryDetailClick and submitArrears all read it from there.
        userPhoneIv.tag = data?.mobilePhone
        ArrearageRoomCountTv.text = String.format("%s", data?.details?.size)
        DebtsAmountCountTv.text = String.format("%s", data?.debtsAmountCount)
        DebtsLateAmountCountTv.text = String.format("%s", data?.debtsLateAmountCount)
        // A null response shows "0" for the total, while the fields above format the null itself.
        totalFeelsTv.text = String.format("%s", if (data == null) "0" else data.debtsAmountCount + data.debtsLateAmountCount)
    }

    override fun onPayCreated(url: String?, orderCode: String?) {
        // With no url nothing is shown and mOrderCode keeps its earlier value.
        if (url == null) return
        mOrderCode = orderCode
        // The payment comes as a message over the payment web socket, as on the cashier's QR code screen; stop() on
        // the dialog's dismiss.
        ApplicationHolder.application.qrcodeId = orderCode
        ApplicationHolder.INSTANCE.start()
        mDialog.showQrCode(url)
        // The amount is recomputed from the current selection, formatted the same way as the
        // order's totalAmountY.
        mDialog.setAmountText(MoneyFormatter.format(BigDecimal(getSelectedAmount().toString())).toString())
        mDialog.setOnDismissListener { onChargeDialogDismiss(it) }
        mDialog.show()
        selectTab(chargeBtn)
    }

    override fun onLeftClick() {
        // Called by RegisterDialog's left button; it only clears the register highlight.
        registerBtn.isSelected = false
    }

    /**
     * Gives an empty string when the intent carried no id.
     */
    override fun getCusId(): String = cusId ?: ""

    override fun dismissDialog() {
        loadingDialogDismiss()
    }

    override fun getRegisteredAdapter(): MultiTypeAdapter {
        // Only RoomInfoResp items have a binder, so dataItems is expected to hold only rooms.
        return MultiTypeAdapter(dataItems).apply {
            this.register(RoomInfoResp::class.java, ArrearsDetailBinder(this@ArrearsDetailActivity))
        }
    }

    /**
     * One column and no refresh or paging: the whole list comes from one load.
     */
    override fun getSpanCount(): Int = 1

    override fun hasPullRefresh(): Boolean = false

    override fun hasLoadMore(): Boolean = false

    private fun onQueryDetailClick(view: View) {
        start(Intent(this, AccurateResultActivity::class.java)
                .putExtra("query_type", true)
                .putExtra(CUS_ID, cusId)
                .putExtra(CUS_NAME, cusName)
                .also {
                    // The phone extra is added only once the detail has set the tag.
                    if (userPhoneIv.tag != null) {
                        it.putExtra("cus_mobile_phone", userPhoneIv.tag as String)
                    }
                })
    }

    private fun onAllBtnClick(view: View) {
        selectTab(allBtn)
    }

    private fun onChargeBtnClick(view: View) {
        submitArrears()
    }

    private fun onRegisterBtnClick(view: View) {
        // getSelectedFeeIds ends every id with a comma, so any selection contains one: ids 7 and 9
        // give "7,9,", and no selection gives "", which shows the toast.
        if (!getSelectedFeeIds().contains(",")) {
            showToast("请选择催费项")
            return
        }
        val dialog = RegisterDialog(this,
                getSelectedFeeIds()).also {
            it.setOnDismissListener { dialog -> onRegisterDialogDismiss(dialog) }
        }
        dialog.leftClickListener = this
        dialog.show()
        // The register tab is highlighted while the dialog is open and cleared on its dismiss or
        // left click.
        selectTab(registerBtn)
    }

    private fun onPhoneClick(view: View) {
        if (userPhoneIv.tag != null) {
            // No call is made before the detail has set a phone.
            CallUtils.dial(this, userPhoneIv.tag as String)
        }
    }

    private fun onChargeDialogDismiss(dialog: DialogInterface) {
        // Dismissal comes from the user or from onMessageEvent; either way the listener started in
        // onPayCreated is stopped.
        ApplicationHolder.INSTANCE.stop()
        chargeBtn.isSelected = false
    }

    private fun onRegisterDialogDismiss(dialog: DialogInterface) {
        registerBtn.isSelected = false
    }

    private fun onRecordClick(view: View) {
        start(Intent(this, CallRecordActivity::class.java).putExtra("cus_id", cusId))
    }

    /**
     * Clears all three and selects one, so at most one tab is highlighted.
     */
    private fun selectTab(button: AppCompatButton) {
        allBtn.isSelected = false
        chargeBtn.isSelected = false
        registerBtn.isSelected = false
        button.isSelected = true
    }

    /**
     * The order's total: the debt and the late fee of each selected fee of the room that is
     * charged (getSelectedRoom). A relief room's late fees are folded into the total, other rooms
     * send them as lines of their own; either way they are paid. Example: debt 100.5 and late fee
     * 2 give 102.5.
     */
    private fun getSelectedAmount(): Float {
        var amount = 0f
        // Only the selected fees of the room returned by getSelectedRoom count, so selections in
        // other rooms add nothing.
        getSelectedRoom()?.fees?.forEach { fee ->
            if (fee.isSelect) {
                amount += fee.debtsAmount
                amount += fee.debtsLateAmount
            }
        }
        return amount
    }

    private fun getSelectedRoom(): RoomInfoResp? {
        var room: RoomInfoResp? = null
        // The last room in list order with any selected fee wins: if rooms A and B both have
        // selections, B is returned and A's fees are left out of the order.
        mAdapter.items.forEach {
            if (it is RoomInfoResp) {
                if (it.fees != null) {
                    for (fee in it.fees) {
                        if (fee.isSelect) room = it
                    }
                }
            }
        }
        return room
    }

    private fun getSelectedFeeIds(): String {
        val sb = StringBuilder()
        mAdapter.items.forEach {
            if (it is RoomInfoResp) {
                if (it.fees != null) {
                    for (fee in it.fees) {
                        // Ids come from every room, unlike getSelectedRoom, so a reminder can
                        // cover several rooms.
                        if (fee.isSelect) sb.append(fee.feesID).append(",")
                    }
                }
            }
        }
        return sb.toString()
    }

    private fun submitArrears() {
        // Guards against an empty selection; the pay order always covers a single room.
        if (getSelectedRoom() == null) {
            showToast("请选择结费项")
            return
        }
        val rooms: RoomInfoResp = getSelectedRoom() ?: return
        val user: UserResp = UserManager.getUser(true)
        val phone = userPhoneIv.tag as String? ?: ""
        val param = PayOrderParams()
        param.commId = (SharedPrefUtils.getString("COMMID"))
        param.commName = (SharedPrefUtils.getString("COMNAME"))
        param.houseOwnerId = (cusId)
        // Keeps at most the first 11 characters of the phone. A 13-character value is cut to 11,
        // and a shorter one is kept whole. An owner without a phone sends an empty one.
        param.houseOwnerMobile = phone.substring(0, if (phone.length >= 11) 11 else phone.length)
        param.houseOwnerName = (userNameTv.text.toString())
        param.orderUserId = (SharedPrefUtils.getString("USER_CODE"))
        param.orderUserMobile = (user.f_MobilePhone)
        param.orderUserName = (user.f_RealName)
        param.payUserName = (userNameTv.text.toString())
        param.payUserMobile = phone
        // totalAmountY includes the late fees whether or not they are sent as separate lines.
        param.totalAmountY = (MoneyFormatter.format(BigDecimal(getSelectedAmount().toString())))
        param.roomId = (rooms.roomID)
        param.roomName = (rooms.roomName)
        param.address = (rooms.roomSign)

        val feeList = ArrayList<FeesParams>()
        // Safe to assert, since getSelectedRoom only returns a room whose fees list is non-null.
        for (fee in rooms.fees!!) {
            if (fee.isSelect) {
                var feeParam = FeesParams()
                feeParam.feeCode = (fee.feesID)
                feeParam.feeName = (fee.costName)
                // The fee line carries only the debt; its late fee is added below as a separate
                // line or folded into the total.
                feeParam.feeAmountY = (fee.debtsAmount.toString())
                feeParam.houseOwnerId = (cusId)
                feeParam.houseOwnerMobile = (phone.substring(0, if (phone.length >= 11) 11 else phone.length))
                feeParam.houseOwnerName = (userNameTv.text.toString())
                feeParam.payUserMobile = phone
                feeParam.payUserName = (userNameTv.text.toString())
                // The due date goes from a year-month pattern to the Chinese year-month pattern;
                // what reformatDate returns on a bad date is not handled here.
                feeParam.receivableMonth = (DateUtils2.reformatDate(fee.feesDueDate, "yyyy-MM", "yyyy年MM月"))
                feeList.add(feeParam)

                // Example: a non-relief room with debt 100.5 and late fee 2 sends lines of 100.5
                // and 2, while a relief room sends only 100.5; the total is 102.5 in both cases.
                if (!rooms.isRelief && fee.debtsLateAmount > 0) {
                    feeParam = FeesParams()
                    feeParam.feeName = ("违约金")
                    feeParam.feeAmountY = (fee.debtsLateAmount.toString())
                    feeParam.houseOwnerId = (cusId)
                    feeParam.houseOwnerMobile = phone.substring(0, if (phone.length >= 11) 11 else phone.length)
                    feeParam.houseOwnerName = (userNameTv.text.toString())
                    feeParam.payUserMobile = phone
                    feeParam.payUserName = (userNameTv.text.toString())
                    feeParam.receivableMonth = (DateUtils2.reformatDate(fee.feesDueDate, "yyyy-MM", "yyyy年MM月"))
                    feeList.add(feeParam)
                }
            }
        }
        // Flags the relief case to the server, where the late fee has no line of its own.
        param.isPenalty = ((if (rooms.isRelief) "1" else "0"))
        param.fees = (feeList)
        param.buildingId = ("")
        (presenter as ArrearsDetailPresenter).createPayOrder(param)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: PaymentMessageEvent) {
        // Before any order exists every message is ignored; otherwise the "orderCode" value in the
        // message JSON must equal the current order.
        if (!StringUtils.isEmpty(mOrderCode) && mOrderCode == JsonUtils.getValue(message.message, "orderCode"))
            // Dismissing runs onChargeDialogDismiss, which stops the listener and clears the
            // charge tab.
            mDialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        AppContext.unregister()
    }
}
