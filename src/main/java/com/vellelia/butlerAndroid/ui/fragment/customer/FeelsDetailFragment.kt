/*
 * Lists the fee entries of an arrears bill in a single column, each UrgeFeeHistoryDyResp row drawn
 * by FeesBinder, with FeesDetailPresenter as the presenter. The customer id is kept in the
 * arguments and exposed through getName. The state callbacks switch mStateLayout between its
 * content, error and empty views, and text messages appear as toasts.
 */
package com.vellelia.butlerAndroid.ui.fragment.customer

import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.FeesBinder
import com.vellelia.butlerAndroid.contract.ReceiptContract.ReceiptView
import com.vellelia.butlerAndroid.logic.presenter.impl.FeesDetailPresenter
import com.vellelia.butlerAndroid.mvp.model.resp.UrgeFeeHistoryDyResp
import com.veltalin.compontent_base.ListFragment
import com.veltalin.compontent_base.annotation.FragmentFeature

import androidx.core.os.bundleOf
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 功能描述：欠费单详情
 */
@FragmentFeature(layout = R.layout.fragment_call_record)
class FeelsDetailFragment() : ListFragment(), ReceiptView {
    // The values live in the arguments, so that the fragment manager can recreate the fragment (rotation, process
    // restore) through the no-argument constructor.
    constructor(cusId: String?) : this() { arguments = bundleOf("cusId" to cusId) }
    private val cusId get() = arguments?.getString("cusId")
    /**
     * Read from the arguments on each call; yields an empty string when no id was given or the
     * fragment has no arguments.
     */
    override fun getName() = cusId ?: ""

    override fun getRegisteredAdapter(): MultiTypeAdapter {
        val multiTypeAdapter = MultiTypeAdapter(dataItems)
        // UrgeFeeHistoryDyResp is the only registered type, so dataItems must hold that type
        // alone.
        multiTypeAdapter.register(UrgeFeeHistoryDyResp::class.java, FeesBinder(activity))
        return multiTypeAdapter
    }

    override fun init() {

    }

    override fun initPresenter() {
        presenter = FeesDetailPresenter(this)
    }

    override fun hasPullRefresh() = false

    override fun hasLoadMore() = false

    override fun showLoading() {
    }

    override fun showContent() {
        mStateLayout.showContentView()
    }

    override fun showError() {
        mStateLayout.showErrorView()
    }

    override fun showEmpty() {
        mStateLayout.showEmptyView()
    }

    override fun showText(text: String?) {
        showToast(text)
    }

    override fun getSpanCount() = 1
}
