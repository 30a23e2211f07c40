/*
 * Shows one customer's two record lists in one container, switched by two tabs. tabs pairs each
 * tab view with its fragment, and select works by position in that list. initView adds both
 * fragments in one transaction and then calls select(0), which shows the chosen fragment, hides
 * the other and marks only its tab selected.
 */
package com.vellelia.butlerAndroid.ui.activity.customer

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.ui.fragment.customer.FeelsDetailFragment
import com.vellelia.butlerAndroid.ui.fragment.customer.SendLatterDetailFragment
import com.veltalin.compontent_base.BaseActivity
import com.veltalin.compontent_base.annotation.ActivityFeature

/**
 * 催缴记录 of one customer ("cus_id"): the fee reminders and the letters sent, one tab each.
 */
@ActivityFeature(layout = R.layout.activity_cust_call_record, titleTxt = R.string.cust_title_call_record)
class CallRecordActivity : BaseActivity() {
    private lateinit var tabs: List<Pair<TextView, Fragment>>

    override fun initPresenter() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Null when the extra is absent; it is passed as is to both fragments.
        val cusId = intent.getStringExtra("cus_id")
        tabs = listOf(findViewById<TextView>(R.id.urgeTabTv) to FeelsDetailFragment(cusId),
            findViewById<TextView>(R.id.letterTabTv) to SendLatterDetailFragment(cusId))
        val transaction = supportFragmentManager.beginTransaction()
        // Fragments already in the container, such as those the fragment manager restores after
        // recreation, are removed first, so the new pair does not stack on old copies.
        supportFragmentManager.fragments.filter { it.id == R.id.hostContentFl }.forEach { transaction.remove(it) }
        tabs.forEachIndexed { index, (tab, fragment) ->
            transaction.add(R.id.hostContentFl, fragment)
            tab.setOnClickListener { select(index) }
        }
        transaction.commit()
        // Both transactions are queued with commit() and run in order, so the hide and show apply
        // to the fragments just added.
        select(0)
    }

    private fun select(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, (tab, fragment) ->
            tab.isSelected = i == index
            if (i == index) transaction.show(fragment) else transaction.hide(fragment)
        }
        transaction.commit()
    }

    override fun initData() {
    }

    override fun BackPressed() {
        finish()
    }

    override fun setRightViewClickListener(): View.OnClickListener? = null
}
