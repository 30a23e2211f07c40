/*
 * Customer query screen. Tapping the top text opens ScreenActivity as a customer picker
 * (screen_type 1) and waits for its result. onActivityResult passes the picked id and name on to
 * AccurateResultActivity. ClassificationFragment fills the content area, and the title bar's right
 * button calls its resetFilter.
 */
package com.vellelia.butlerAndroid.ui.activity.customer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.ui.fragment.customer.ClassificationFragment
import com.veltalin.compontent_base.BaseActivity
import com.veltalin.compontent_base.annotation.ActivityFeature

/**
 * 客户查询: a customer picked by name opens the customer's information; the classification
 * filter below lists the matching customers (ScreenResultActivity).
 */
@ActivityFeature(layout = R.layout.activity_cust_host, titleTxt = R.string.cust_title_customer_query, rightTitleTxt = "重置")
class CustomerManagerActivity : BaseActivity() {
    /**
     * Created with the activity, so the right button's listener and initView's replace use the
     * same instance.
     */
    private val classificationFragment = ClassificationFragment()

    override fun initPresenter() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.hostTopTv).apply {
            text = "按客户姓名查询"
            setOnClickListener {
                startForResult(Intent(this@CustomerManagerActivity, ScreenActivity::class.java).putExtra("screen_type", 1), REQUEST_CUSTOMER)
            }
        }
        // replace drops any fragment already in the container before adding this one.
        supportFragmentManager.beginTransaction().replace(R.id.hostContentFl, classificationFragment).commit()
    }

    override fun initData() {
    }

    override fun BackPressed() {
        finish()
    }

    override fun setRightViewClickListener(): View.OnClickListener = View.OnClickListener { classificationFragment.resetFilter() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without data does nothing. Otherwise query_id and
        // query_name are passed on as cus_id and cus_name.
        if (requestCode == REQUEST_CUSTOMER && resultCode == RESULT_OK && data != null) {
            start(Intent(this, AccurateResultActivity::class.java)
                .putExtra("query_type", true)
                .putExtra("cus_id", data.getStringExtra("query_id"))
                .putExtra("cus_name", data.getStringExtra("query_name")))
        }
    }

    companion object {
        /**
         * Ties the startForResult call to the check in onActivityResult.
         */
        const val REQUEST_CUSTOMER = 9528
    }
}
