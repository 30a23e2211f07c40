/*
 * Lists a customer's report records in a single column, each ReportingInformationResp row drawn by
 * ReportInfoBinder, with ReportInfoPresenter as the presenter. The customer id is kept in the
 * arguments and handed out through getLabel. The state callbacks switch mStateLayout between
 * content, error and empty views, messages appear as toasts, and neither pull-to-refresh nor
 * paging is enabled.
 */
package com.vellelia.butlerAndroid.ui.fragment.customer

import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.ReportInfoBinder
import com.vellelia.butlerAndroid.contract.LabelContract.LabelView
import com.vellelia.butlerAndroid.logic.presenter.impl.ReportInfoPresenter
import com.vellelia.butlerAndroid.mvp.model.resp.ReportingInformationResp
import com.veltalin.compontent_base.ListFragment
import com.veltalin.compontent_base.annotation.FragmentFeature

import androidx.core.os.bundleOf
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 功能描述：报事信息
 */
@FragmentFeature(layout = R.layout.activity_state_recyclerview_layout)
class ReportInfoFragment() : ListFragment(), LabelView {
    // The values live in the arguments, so that the fragment manager can recreate the fragment (rotation, process
    // restore) through the no-argument constructor.
    constructor(cusId: String?) : this() { arguments = bundleOf("cusId" to cusId) }
    private val cusId get() = arguments?.getString("cusId")

    /**
     * Falls back to an empty string, so the result is never null despite the nullable return type.
     */
    override fun getLabel(): String? = cusId ?: ""

    override fun getRegisteredAdapter(): MultiTypeAdapter {
        val multiTypeAdapter = MultiTypeAdapter(dataItems)
        // ReportingInformationResp is the only registered item type, so every entry in dataItems
        // must be of that type.
        multiTypeAdapter.register(ReportingInformationResp::class.java, ReportInfoBinder(activity))
        return multiTypeAdapter
    }

    override fun init() {

    }

    override fun initPresenter() {
        presenter = ReportInfoPresenter(this)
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
