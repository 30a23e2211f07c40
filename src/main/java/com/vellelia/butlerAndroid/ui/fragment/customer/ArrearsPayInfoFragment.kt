/*
 * Shows one customer's header and a single-column list of RoomInfoResp rows, with type choosing
 * the mode: 1 reveals the totalData1LL block and 2 the totalData2LL block. Construction values sit
 * in the arguments bundle and are read back through getters, so a recreated fragment keeps them.
 * ArrearsPayPresenter is built with the same type and delivers results to showDetail and
 * showPrestoredInfo. Both of those store a phone number in the tag of userPhoneIv, which dialPhone
 * reads when that view is tapped.
 */
package com.vellelia.butlerAndroid.ui.fragment.customer

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.ArrearsPayInfoBinder
import com.vellelia.butlerAndroid.contract.ArrearsPayContract
import com.vellelia.butlerAndroid.mvp.model.resp.ArrearageDetailResp
import com.vellelia.butlerAndroid.mvp.model.resp.PrestoredInformationResp
import com.vellelia.butlerAndroid.mvp.model.resp.RoomInfoResp
import com.vellelia.butlerAndroid.presenter.ArrearsPayPresenter
import com.vellelia.butlerAndroid.ui.activity.customer.AccurateResultActivity
import com.vellelia.butlerAndroid.util.CallUtils
import com.vellelia.butlerAndroid.util.StringUtils
import com.veltalin.compontent_base.ListFragment
import com.veltalin.compontent_base.annotation.FragmentFeature
import com.lihang.ShadowLayout
import androidx.core.os.bundleOf
import me.drakeet.multitype.MultiTypeAdapter
import java.math.BigDecimal
import java.math.RoundingMode

@FragmentFeature(layout = R.layout.fragment_arrears_pay_layout)
class ArrearsPayInfoFragment() :
    ListFragment(),
    ArrearsPayContract.ArrearsPayView {
    // The values live in the arguments, so that the fragment manager can recreate the fragment (rotation, process
    // restore) through the no-argument constructor.
    constructor(type: Int = 1, cusId: String?, cusName: String?, cusMobilePhone: String?) : this() {
        arguments = bundleOf("type" to type, "cusId" to cusId, "cusName" to cusName, "cusMobilePhone" to cusMobilePhone)
    }
    /**
     * Falls back to 1 when there are no arguments or no type key, matching the constructor's
     * default.
     */
    val type: Int get() = arguments?.getInt("type", 1) ?: 1
    @get:JvmName("cusIdArgument") // getCusId() below is the view's
    private val cusId get() = arguments?.getString("cusId")
    private val cusName get() = arguments?.getString("cusName")
    private val cusMobilePhone get() = arguments?.getString("cusMobilePhone")

    override fun initViewForKt() {
        super.initViewForKt()
        // Only type 1 or 2 reveals a summary block; any other value hides both.
        view!!.findViewById<LinearLayout>(R.id.totalData1LL)
            .setVisibility(if (type == 1) View.VISIBLE else View.GONE)
        view!!.findViewById<LinearLayout>(R.id.totalData2LL)
            .setVisibility(if (type == 2) View.VISIBLE else View.GONE)

        // Starts with the name passed to the constructor; showDetail later replaces it with the
        // formatted name from the response.
        view!!.findViewById<AppCompatTextView>(R.id.userNameTv).text = cusName
        view!!.findViewById<ShadowLayout>(R.id.queryDetailSl).setOnClickListener(this::openQueryDetail)
        // The phone text view acts as the dial button, and the number comes from its tag, not its
        // text.
        view!!.findViewById<AppCompatTextView>(R.id.userPhoneIv).setOnClickListener(this::dialPhone)
    }

    override fun init() {

    }

    override fun getSpanCount(): Int = 1

    override fun getRegisteredAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter(dataItems).apply {
            register(RoomInfoResp::class.java, ArrearsPayInfoBinder(activity, type))
        }
    }

    override fun showContent() {
        mStateLayout.showContent()
    }

    override fun showEmpty() {
        mStateLayout.showEmpty()
    }

    override fun showError() {
        mStateLayout.showError()
    }

    override fun showLoading() {
    }

    override fun hasPullRefresh(): Boolean = false

    override fun hasLoadMore(): Boolean = false

    override fun showText(text: String?) {
        showToast(text)
    }

    override fun initPresenter() {
        presenter = ArrearsPayPresenter(type, this)
    }


    /**
     * A missing bundle and a missing key both give an empty string, so the view never returns null
     * despite the nullable type.
     */
    override fun getCusId(): String? = cusId ?: ""

    override fun showDetail(data: ArrearageDetailResp?) {
        // A null response leaves the header untouched, including the phone tag.
        if (data == null) return
        view!!.findViewById<AppCompatTextView>(R.id.userNameTv).text = StringUtils.formatName(data.custName)
        view!!.findViewById<AppCompatTextView>(R.id.userPhoneIv).tag = data.mobilePhone
        // Only type 1 fills the arrears totals; for other types this response sets just the name
        // and the phone tag.
        if (type == 1) {
            view!!.findViewById<AppCompatTextView>(R.id.arrearsNumberTv)
                .text = String.format("%s", data.details?.size ?: 0)
            // HALF_DOWN rounds a tie toward zero: built from the text 12.345 the amount shows as
            // 12.34, while 12.346 shows as 12.35.
            view!!.findViewById<AppCompatTextView>(R.id.DebtsAmountCountTv).text =
                String.format("%s",
                    BigDecimal(data.debtsAmountCount.toString()).setScale(2, RoundingMode.HALF_DOWN)
                )
            // The late amount is shown as is, without the two-decimal rounding used for the other
            // totals.
            view!!.findViewById<AppCompatTextView>(R.id.DebtsLateAmountCountTv).text =
                String.format("%s", data.debtsLateAmountCount)
            // The two amounts are added before rounding, e.g. 100.5 and 3.25 give 103.75.
            view!!.findViewById<AppCompatTextView>(R.id.totalFeelsTv).text = String.format("%s",
                BigDecimal((data.debtsAmountCount + data.debtsLateAmountCount).toString()).setScale(
                    2,
                    RoundingMode.HALF_DOWN) ?: "0"
            )
        }
    }

    override fun showPrestoredInfo(list: List<PrestoredInformationResp>?) {
        // The tag is set before the null check, so the constructor's phone number becomes the dial
        // target even when no list arrives; a later showDetail call overwrites it.
        view!!.findViewById<AppCompatTextView>(R.id.userPhoneIv).tag = cusMobilePhone
        if (list == null) return
        view!!.findViewById<AppCompatTextView>(R.id.acceptingTv)
            .text = String.format("%s", list.size)
        // Sums newPrecAmount over all entries with null counted as zero; e.g. 10.5, null and 4.25
        // give 14.75.
        var dAmount = 0.0F
        list.forEach {
            dAmount += it.newPrecAmount ?: 0.0F
        }
        view!!.findViewById<AppCompatTextView>(R.id.dAmountTv)
            .text = String.format("%s",
            BigDecimal(dAmount.toString()).setScale(2, RoundingMode.HALF_DOWN))
    }

    /**
     * 查询详情
     */
    private fun openQueryDetail(view: View) {
        // Opens AccurateResultActivity in query mode for this customer, passing the constructor's
        // id, which may be null.
        activity.start(Intent(activity, AccurateResultActivity::class.java)
            .putExtra("query_type", true)
            .putExtra("cus_id", cusId))
    }

    /**
     * 拨打电话
     */
    private fun dialPhone(view: View) {
        // this.view is needed because the parameter named view is the clicked widget, not the
        // fragment's root.
        val tag = this.view!!.findViewById<AppCompatTextView>(R.id.userPhoneIv).tag
        // Nothing happens until showDetail or showPrestoredInfo has set the tag, and the cast
        // expects the tag to hold a String.
        if (tag != null) {
            CallUtils.dial(activity, tag as String)
        }
    }
}
