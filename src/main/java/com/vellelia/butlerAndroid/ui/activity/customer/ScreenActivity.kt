/*
 * Single-column search list with no pull refresh and no load more. The search button reads the
 * text field, and search() chooses the ScreenPresenter loader by type; the presenter is built with
 * the same type. Rows show each entry's name. Tapping a row sets the result and finishes, so the
 * list is used only as a picker.
 */
package com.vellelia.butlerAndroid.ui.activity.customer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.CustomerRowBinder
import com.vellelia.butlerAndroid.contract.ScreenContract
import com.vellelia.butlerAndroid.mvp.model.resp.ScreenResp
import com.vellelia.butlerAndroid.presenter.ScreenPresenter
import com.veltalin.compontent_base.ListActivity
import com.veltalin.compontent_base.annotation.ActivityFeature
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Picks one entry of the list named by "screen_type" (see ScreenPresenter) and returns its id and
 * name as "query_id" and "query_name".
 */
@ActivityFeature(layout = R.layout.activity_cust_screen, titleTxt = R.string.cust_title_screen)
class ScreenActivity : ListActivity(), ScreenContract.View {
    /**
     * Lazy so the intent is read on first use, after the activity has received it, not at
     * construction. It is 1 when the extra is absent.
     */
    private val type by lazy { intent.getIntExtra("screen_type", 1) }

    override fun initPresenter() {
        presenter = ScreenPresenter(this, type)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<View>(R.id.screenSearchBtn).setOnClickListener {
            search(findViewById<EditText>(R.id.screenSearchEt).text.toString())
        }
    }

    private fun search(key: String) {
        val screenPresenter = presenter as ScreenPresenter
        // Types 3 and 7 share the carpark loader. 1, 4 and any unlisted value fall through to
        // loadCustomers; for example, type 4 searches customers.
        when (type) {
            2 -> screenPresenter.loadPayments(key)
            3, 7 -> screenPresenter.loadCarparkInfo(key)
            5 -> screenPresenter.loadRooms(key)
            6 -> screenPresenter.loadCustomersByMobile(key)
            8 -> screenPresenter.loadCustomerLevels(key)
            9 -> screenPresenter.loadRoomStates(key)
            10 -> screenPresenter.loadCustomerLevelsByName(key)
            else -> screenPresenter.loadCustomers(key)
        }
    }

    /**
     * Empty string when the caller gave no cus_id.
     */
    override fun getCustomerId(): String = intent.getStringExtra("cus_id") ?: ""

    override fun getRegisteredAdapter(): MultiTypeAdapter = MultiTypeAdapter(dataItems).apply {
        register(ScreenResp::class.java, object : CustomerRowBinder<ScreenResp>() {
            // A null name shows as an empty row.
            override fun getText(item: ScreenResp, position: Int): CharSequence = item.name ?: ""

            override fun onBindViewHolder(holder: ViewHolder, item: ScreenResp) {
                super.onBindViewHolder(holder, item)
                holder.itemView.setOnClickListener {
                    setResult(RESULT_OK, Intent().putExtra("query_id", item.id).putExtra("query_name", item.name))
                    finish()
                }
            }
        })
    }

    override fun getSpanCount(): Int = 1

    override fun hasPullRefresh(): Boolean = false

    override fun hasLoadMore(): Boolean = false

    override fun showLoading() {
        mStateLayout.showLoading()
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

    override fun showText(text: String?) {
        showToast(text)
    }

    override fun BackPressed() {
        finish()
    }

    override fun setRightViewClickListener(): View.OnClickListener? = null
}
