/*
 * Hosts one fragment at a time in hostContentFl and keeps the title bar text equal to the name of
 * the page shown. Tapping a popup item calls onItemClick, which builds that page's fragment and
 * replaces the current one. The title text is also saved in the instance state, so after
 * recreation initView restores the title without building a new fragment. On first launch the
 * "客户信息" page opens.
 */
package com.vellelia.butlerAndroid.ui.activity.customer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.ui.activity.customer.moreinfo.CustomerMoreInfoPopup
import com.vellelia.butlerAndroid.ui.fragment.customer.ArrearsPayInfoFragment
import com.vellelia.butlerAndroid.ui.fragment.customer.CarInfoFragment
import com.vellelia.butlerAndroid.ui.fragment.customer.ComplaintInfoFragment
import com.vellelia.butlerAndroid.ui.fragment.customer.CustomerInfoFragment
import com.vellelia.butlerAndroid.ui.fragment.customer.FamilyInfoFragment
import com.vellelia.butlerAndroid.ui.fragment.customer.ReportInfoFragment
import com.veltalin.compontent_base.BaseActivity
import com.veltalin.compontent_base.annotation.ActivityFeature

/**
 * One customer's information ("cus_id"), a page at a time; the right title opens the list of
 * pages (CustomerMoreInfoPopup).
 */
@ActivityFeature(layout = R.layout.activity_cust_host, titleTxt = R.string.cust_title_accurate, rightTitleTxt = "更多")
class AccurateResultActivity : BaseActivity(), CustomerMoreInfoPopup.OnItemClickListener {
    /**
     * Read lazily, once the intent is available. It is nullable and is passed to the fragments
     * unchecked.
     */
    private val cusId by lazy { intent.getStringExtra("cus_id") }
    /**
     * Built on the first tap of the right title and reused for later taps.
     */
    private val popup by lazy {
        CustomerMoreInfoPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .also { it.onItemClickListener = this }
    }

    override fun initPresenter() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing "cus_name" shows only the prefix.
        findViewById<TextView>(R.id.hostTopTv).text = "客户：" + (intent.getStringExtra("cus_name") ?: "")
        // A recreated screen (rotation, process restore) keeps the page that the fragment manager restored.
        if (savedInstanceState == null) onItemClick("客户信息") else mTitleView.text = savedInstanceState.getCharSequence("page")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets initView put back the title of the page that the fragment manager restores.
        outState.putCharSequence("page", mTitleView.text)
    }

    override fun onItemClick(item: String) {
        val name = intent.getStringExtra("cus_name")
        val phone = intent.getStringExtra("cus_mobile_phone")
        // Houses and parking share CarInfoFragment with type 1 or 2, and arrears and prepaid share
        // ArrearsPayInfoFragment with 1 or 2. An unknown item returns before the title changes, so
        // the current page stays.
        val fragment: Fragment = when (item) {
            "客户信息" -> CustomerInfoFragment.createFragment(cusId)!!
            "房屋信息" -> CarInfoFragment(1, cusId)
            "车位信息" -> CarInfoFragment(2, cusId)
            "家庭信息" -> FamilyInfoFragment(cusId, null)
            "报事信息" -> ReportInfoFragment(cusId)
            "投诉信息" -> ComplaintInfoFragment(cusId)
            "欠费信息" -> ArrearsPayInfoFragment(1, cusId, name, phone)
            "预交信息" -> ArrearsPayInfoFragment(2, cusId, name, phone)
            else -> return
        }
        mTitleView.text = item
        // Replace keeps one page attached at a time. Nothing goes on the back stack, and back
        // finishes the activity.
        supportFragmentManager.beginTransaction().replace(R.id.hostContentFl, fragment).commit()
    }

    override fun initData() {
    }

    override fun BackPressed() {
        finish()
    }

    override fun setRightViewClickListener(): View.OnClickListener = View.OnClickListener { popup.showAsDropDown(it) }
}
