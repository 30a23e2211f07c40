/*
 * Shows one customer's letter-sending history as a single-column list, with no pull-to-refresh and
 * no paging, where each SendLetterHistoryDyResp row is drawn by SendLatterBinder. The customer id
 * is kept in the fragment arguments and reported through getName. The SendLetterPresenter created
 * in initPresenter drives the state layout through the ReceiptView callbacks below.
 */
package com.vellelia.butlerAndroid.ui.fragment.customer

import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.SendLatterBinder
import com.vellelia.butlerAndroid.contract.ReceiptContract
import com.vellelia.butlerAndroid.mvp.model.resp.SendLetterHistoryDyResp
import com.vellelia.butlerAndroid.presenter.SendLetterPresenter
import com.veltalin.compontent_base.ListFragment
import com.veltalin.compontent_base.annotation.FragmentFeature

import androidx.core.os.bundleOf
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Description：发联系函记录
 */
@FragmentFeature(layout = R.layout.fragment_call_record)
class SendLatterDetailFragment() : ListFragment(), ReceiptContract.ReceiptView {
    // The values live in the arguments, so that the fragment manager can recreate the fragment (rotation, process
    // restore) through the no-argument constructor.
    constructor(cusId: String?) : this() { arguments = bundleOf("cusId" to cusId) }
    /**
     * This is read again on every access, so it is null when the fragment was built without
     * arguments.
     */
    private val cusId get() = arguments?.getString("cusId")

    /**
     * A missing id gives an empty name rather than null.
     */
    override fun getName(): String {
        return cusId ?: ""
    }

    override fun init() {
    }

    override fun getSpanCount(): Int {
        return 1
    }


    override fun hasPullRefresh(): Boolean {
        return false
    }

    override fun hasLoadMore(): Boolean {
        return false
    }

    override fun getRegisteredAdapter(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter(dataItems)
        // Only this item type is registered, so any other type placed in dataItems has no binder
        // to draw it.
        adapter.register(SendLetterHistoryDyResp::class.java, SendLatterBinder(activity))
        return adapter
    }

    override fun initPresenter() {

        presenter = SendLetterPresenter(this)
    }

    override fun showContent() {
        mStateLayout.showContent()
    }

    /**
     * Left empty, so while loading the state layout keeps whatever it showed last.
     */
    override fun showLoading() {

    }

    override fun showEmpty() {
        mStateLayout.showEmpty()
    }

    override fun showError() {
        mStateLayout.showError()
    }

    override fun showText(s: String?) {
        showToast(s)
    }
}
