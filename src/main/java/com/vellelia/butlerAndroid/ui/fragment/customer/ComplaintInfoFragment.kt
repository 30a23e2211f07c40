/*
 * Shows a customer's complaint records in a single-column list through ComplaintInfoBinder, with
 * ComplaintInfoPresenter created against this fragment as its HintView. The customer id is stored
 * in the arguments and handed out through getHintText. The view callbacks switch the state layout
 * between content, empty and error, or show a toast.
 */
package com.vellelia.butlerAndroid.ui.fragment.customer

import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.ComplaintInfoBinder
import com.vellelia.butlerAndroid.contract.HintContract
import com.vellelia.butlerAndroid.mvp.model.resp.ComplaintInformationResp
import com.vellelia.butlerAndroid.presenter.ComplaintInfoPresenter
import com.veltalin.compontent_base.ListFragment
import com.veltalin.compontent_base.annotation.FragmentFeature
import androidx.core.os.bundleOf
import me.drakeet.multitype.MultiTypeAdapter

/**
 *    投诉信息
 */
@FragmentFeature(layout = R.layout.activity_state_recyclerview_layout)
class ComplaintInfoFragment() : ListFragment(), HintContract.HintView {
    // The values live in the arguments, so that the fragment manager can recreate the fragment (rotation, process
    // restore) through the no-argument constructor.
    constructor(cusId: String?) : this() { arguments = bundleOf("cusId" to cusId) }
    /**
     * Read from the arguments on each access, so it is null when the fragment was built with the
     * no-argument constructor.
     */
    private val cusId get() = arguments?.getString("cusId")
    /**
     * A missing id is reported as an empty string, never as null.
     */
    override fun getHintText(): String? = cusId ?: ""

    override fun getRegisteredAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter(dataItems).also {
            it.register(ComplaintInformationResp::class.java, ComplaintInfoBinder(activity))
        }
    }

    override fun initPresenter() {
        presenter = ComplaintInfoPresenter(this)
    }

    override fun getSpanCount(): Int = 1

    override fun showLoading() {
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

    override fun showText(s: String?) {
        showToast(s)
    }

    override fun hasPullRefresh(): Boolean = false

    override fun hasLoadMore(): Boolean = false
    override fun init() {
    }
}
