/*
 * Shows a customer's family members as a single-column list, each FamilyInformationResp row drawn
 * by FamilyInfoBinder, with FamilyInfoPresenter as the presenter. The customer id and room sign
 * are read from the arguments on every access. Both the header bar and the empty-state action go
 * through openAddMember to start AddFamilyMemberActivity, and when that activity returns under
 * requestCodeAdd the list reloads through onRefresh.
 */
package com.vellelia.butlerAndroid.ui.fragment.customer

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.FamilyInfoBinder
import com.vellelia.butlerAndroid.contract.LabelContract2.LabelView
import com.vellelia.butlerAndroid.logic.presenter.impl.FamilyInfoPresenter
import com.vellelia.butlerAndroid.mvp.model.resp.FamilyInformationResp
import com.vellelia.butlerAndroid.ui.activity.customer.AddFamilyMemberActivity
import com.veltalin.compontent_base.ListFragment
import com.veltalin.compontent_base.annotation.FragmentFeature
import com.veltalin.compontent_sdk.util.IntentUtil

import androidx.core.os.bundleOf
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 功能描述：客户家庭成员
 */
@FragmentFeature(layout = R.layout.activity_state_recyclerview_layout)
class FamilyInfoFragment() : ListFragment(), LabelView {
    // The values live in the arguments, so that the fragment manager can recreate the fragment (rotation, process
    // restore) through the no-argument constructor.
    constructor(cusId: String?, roomSign: String?) : this() { arguments = bundleOf("cusId" to cusId, "roomSign" to roomSign) }
    /**
     * Null when the fragment has no arguments, and then the add screen receives null extras too.
     */
    private val cusId get() = arguments?.getString("cusId")
    private val roomSign get() = arguments?.getString("roomSign")

    override fun getSummary() = cusId ?: ""

    override fun getRegisteredAdapter(): MultiTypeAdapter {
        val multiTypeAdapter = MultiTypeAdapter(dataItems)
        multiTypeAdapter.register(FamilyInformationResp::class.java, FamilyInfoBinder(activity, this))
        return multiTypeAdapter
    }

    private fun openAddMember() {
        val intent = Intent(activity, AddFamilyMemberActivity::class.java)
        intent.putExtra("flag", 0)
        intent.putExtra("cusId", cusId)
        intent.putExtra("roomSign", roomSign)
        IntentUtil.prepare(intent)
        // Started from the fragment, not the activity, so the result is delivered to this
        // fragment's onActivityResult.
        startActivityForResult(intent, requestCodeAdd)
    }

    override fun showContent() {
        // getView() is asserted non-null, so this only works once the view exists; it shows the
        // add bar again after showEmpty has hidden it.
        getView()!!.findViewById<LinearLayout>(R.id.addFamilyInfoLl).visibility =View.VISIBLE
        getView()!!.findViewById<TextView>(R.id.addFamilyInfoTv).setOnClickListener(this::onAddFamilyClick)
        // The name comes from the first item, cast to FamilyInformationResp; with no items the
        // header reads just the prefix "客户:".
        val tempName = if(dataItems != null && dataItems.size > 0) (dataItems[0] as FamilyInformationResp).custName.toString() else ""
        getView()!!.findViewById<TextView>(R.id.customerNameTv).text = "客户:$tempName"
        // Counts every loaded item, so three items give "(共3位家庭成员)".
        getView()!!.findViewById<TextView>(R.id.customerNumTv).text = "(共" + dataItems.size + "位家庭成员)"
        mStateLayout.showContentView()
    }

    override fun showEmpty() {
        getView()!!.findViewById<LinearLayout>(R.id.addFamilyInfoLl).visibility = View.GONE
        mStateLayout.showEmptyWithAction(R.mipmap.ic_no_family,"暂无家庭信息",
            "新增家庭成员",16)
        // The empty-state button leads to the same add screen as the header button.
        mStateLayout.setCustomAction(this::onEmptyAddClick)
    }

    override fun init() {

    }

    override fun initPresenter() {
        presenter = FamilyInfoPresenter(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, not resultCode, so the list reloads even when the add
        // screen is closed without saving.
        if (requestCode == requestCodeAdd) {
            onRefresh()
        }
    }

    override fun hasPullRefresh() = false

    override fun hasLoadMore() = false

    override fun showLoading() {
    }

    override fun showError() {
        mStateLayout.showErrorView()
    }

    override fun showText(text: String?) {
        showToast(text)
    }

    override fun getSpanCount() = 1

    private fun onAddFamilyClick(view: View) {
        openAddMember()
    }

    private fun onEmptyAddClick(view: View) {
        openAddMember()
    }

    companion object {
        /**
         * Request code shared by the launch in openAddMember and the check in onActivityResult.
         */
        val requestCodeAdd = 0
    }
}
