/*
 * Base paged customer list driven by an inline presenter: refresh resets page to 1, loadMore
 * advances it, and both call load(). load() sends the intent's filters with the page and merges
 * the rows into dataItems. It then tells complete() whether more pages may follow. Subclasses such
 * as ArrearsManagerActivity replace load, rowText, openCustomer, flag or filter and keep this
 * paging flow.
 */
package com.vellelia.butlerAndroid.ui.activity.customer

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.api.ResponseObserver
import com.vellelia.butlerAndroid.binder.CustomerRowBinder
import com.vellelia.butlerAndroid.mvp.model.resp.ScreenResultDetailResp
import com.veltalin.compontent_base.IBasePresenter
import com.veltalin.compontent_base.ListActivity
import com.veltalin.compontent_base.annotation.ActivityFeature
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The customers matching the classification filter (the intent's extras), a page at a time; a
 * customer opens the customer's information.
 */
@ActivityFeature(layout = R.layout.activity_cust_screen, titleTxt = R.string.cust_title_screen_result)
open class ScreenResultActivity : ListActivity() {
    /**
     * 1-based number of the page last requested. It is shared by the presenter, load() and its
     * error rollback.
     */
    protected var page = 1

    /** The is_* filters: 1 filters on the flag, 0 leaves it out. */
    protected open fun flag(key: String): String = intent.getIntExtra(key, 0).toString()

    /**
     * Missing string extras are sent as "".
     */
    protected open fun filter(key: String): String = intent.getStringExtra(key) ?: ""

    /**
     * Unlike CustomerManagerActivity's route, this also passes the customer's mobile phone.
     */
    protected open fun openCustomer(item: ScreenResultDetailResp) {
        start(Intent(this, AccurateResultActivity::class.java)
            .putExtra("query_type", true)
            .putExtra("cus_id", item.custID)
            .putExtra("cus_name", item.custName)
            .putExtra("cus_mobile_phone", item.mobilePhone))
    }

    override fun initPresenter() {
        // The presenter holds no state of its own; page lives in the activity, so load()'s
        // callbacks can read it and roll it back.
        presenter = object : IBasePresenter {
            override fun refresh() {
                page = 1
                load()
            }

            override fun loadMore() {
                // For example, after page 2, loadMore asks for page 3; if that fails, _onError
                // sets page back to 2.
                page++
                load()
            }
        }
    }

    protected open fun load() {
        // Arguments are positional. The fourth is fixed "0", four more are empty, and page and
        // size go as strings.
        ButlerApiClient.getInstance().searchCustomers(this, flag("is_owe"), flag("is_incident"), flag("is_tousu"), "0",
            "", "", "", "", page.toString(), PAGE_SIZE.toString(), filter("cust_level_id"), filter("cust_type_id"),
            filter("builds_num"), filter("room_state_numbers"), filter("search_type"),
            object : ResponseObserver<List<ScreenResultDetailResp>?>() {
                override fun _onNext(result: List<ScreenResultDetailResp>?) {
                    val rows = result.orEmpty()
                    if (page == 1) dataItems.clear()
                    dataItems.addAll(rows)
                    // A full page (20 rows) means more may exist, and a shorter one ends loading
                    // more. With exactly 40 customers, page 3 is still requested and comes back
                    // empty.
                    complete(dataItems, rows.size >= PAGE_SIZE)
                    if (dataItems.isEmpty()) showEmpty() else showContent()
                }

                override fun _onError(message: String?) {
                    // Page 1 is never decremented, so page never drops below 1.
                    if (page > 1) page--
                    showText(message)
                    showError()
                }
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The layout is shared with ScreenActivity; its search bar is hidden here because the
        // filters come from the intent.
        findViewById<View>(R.id.screenSearchLl).visibility = View.GONE
    }

    override fun getRegisteredAdapter(): MultiTypeAdapter = MultiTypeAdapter(dataItems).apply {
        register(ScreenResultDetailResp::class.java, object : CustomerRowBinder<ScreenResultDetailResp>() {
            override fun getText(item: ScreenResultDetailResp, position: Int): CharSequence = rowText(item)

            override fun onBindViewHolder(holder: ViewHolder, item: ScreenResultDetailResp) {
                super.onBindViewHolder(holder, item)
                holder.itemView.setOnClickListener { openCustomer(item) }
            }
        })
    }

    /**
     * Name and phone are separated by two spaces, with the room on a second line; null fields show
     * as empty.
     */
    protected open fun rowText(item: ScreenResultDetailResp): CharSequence =
        "${item.custName ?: ""}  ${item.mobilePhone ?: ""}\n${item.roomSign ?: ""}"

    override fun getSpanCount(): Int = 1

    override fun hasPullRefresh(): Boolean = true

    override fun hasLoadMore(): Boolean = true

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

    companion object {
        /**
         * Used both as the request size and as the more-pages threshold, here and in
         * ArrearsManagerActivity.
         */
        const val PAGE_SIZE = 20
    }
}
