/*
 * Shows one customer's record as a single-column list built from one binder, with pull refresh and
 * load-more turned off. The customer id is passed in the fragment arguments under "cusId" and read
 * back by getCustomerId. Each time content is shown, the presenter is asked to load customer types
 * and levels, and the results are handed to the binder. Name and type updates arrive as event bus
 * strings split on "==" and are sent on through the presenter. Update results show a toast, close
 * the binder's dialog and refresh the list.
 */
package com.vellelia.butlerAndroid.ui.fragment.customer

import android.os.Bundle
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.CustomerInfoBinder
import com.vellelia.butlerAndroid.contract.CustomerContract
import com.vellelia.butlerAndroid.mvp.presenter.customer.CustomerInfoPresenter
import com.vellelia.butlerAndroid.mvp.model.resp.CustomerInfoResp
import com.veltalin.compontent_base.ListFragment
import com.veltalin.compontent_base.annotation.FragmentFeature
import com.veltalin.compontent_widget.dialog.EventBus
import com.veltalin.compontent_widget.dialog.MessageListener
import com.veltalin.compontent_widget.model.CustomerLevelType
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 客户档案信息
 */

@FragmentFeature(layout = R.layout.activity_state_recyclerview_layout)
class CustomerInfoFragment : ListFragment(), CustomerContract.CustomerView {

    /**
     * Set in getRegisteredAdapter and null before that, so every call on it uses ?. and does
     * nothing until the adapter exists.
     */
    var customerInfoBinder: CustomerInfoBinder? = null

    companion object CustomerInfoFragmentFactory {
        fun createFragment(cusId: String?): CustomerInfoFragment? {
            val bundle = Bundle()
            // The key must match the one read in getCustomerId.
            bundle.putString("cusId", cusId)
            val customerInfoFragment = CustomerInfoFragment()
            customerInfoFragment.arguments = bundle
            return customerInfoFragment
        }
    }


    override fun showLoading() {

    }

    override fun getSpanCount(): Int {
        return 1
    }

    override fun onUpdateResult(type: Number, text: String?) {
        showToast(text)
        // The type is passed on so the binder can close the matching dialog before onRefresh
        // reloads the record.
        customerInfoBinder?.dismissDialog(type)
        onRefresh()
    }

    override fun showText(text: String?) {
        showToast(text)
    }

    override fun getCustomerId(): String? {
        // Gives an empty string, not null, when there are no arguments or no "cusId" entry.
        if (arguments == null) return ""
        return arguments?.getString("cusId") ?: ""
    }

    override fun showContent() {
        mStateLayout.showContent()
        (presenter as CustomerInfoPresenter).loadCustomerTypes()
        (presenter as CustomerInfoPresenter).loadCustomerLevels()
    }

    override fun showEmpty() {
        mStateLayout.showEmpty()
    }

    override fun showError() {
        mStateLayout.showError()
    }

    override fun hasPullRefresh(): Boolean {
        return false
    }

    override fun hasLoadMore(): Boolean {
        return false
    }

    override fun getRegisteredAdapter(): MultiTypeAdapter {
        val multiTypeAdapter = MultiTypeAdapter(dataItems)
        // Kept in the field so the type and level lists and dialog dismissal can reach the
        // registered binder.
        customerInfoBinder = CustomerInfoBinder(activity)
        multiTypeAdapter.register(CustomerInfoResp::class.java, customerInfoBinder!!)
        return multiTypeAdapter
    }

    fun getDataItems(): List<Any>? {
        return dataItems
    }

    override fun showCustomerTypes(list: List<CustomerLevelType>?) {
        customerInfoBinder?.replaceCustomerTypes(list)
    }

    override fun showCustomerLevels(list: List<CustomerLevelType>?) {
        customerInfoBinder?.replaceCustomerLevels(list)
    }

    override fun init() {
        EventBus.register("updateCustomerName", updateCustomerNameListener)
        EventBus.register("updateCustomerType", updateCustomerTypeListener)
    }

    override fun initPresenter() {
        presenter = CustomerInfoPresenter(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(updateCustomerNameListener)
        EventBus.unregister(updateCustomerTypeListener)
    }

    /**
     * Held as fields so the same instances given to register in init are the ones given to
     * unregister in onDestroy.
     */
    private val updateCustomerNameListener = MessageListener { onCustomerNameUpdate(it) }
    private val updateCustomerTypeListener = MessageListener { onCustomerTypeUpdate(it) }

    private fun onCustomerNameUpdate(message: Any?) {
        // The message is expected as "id==name", so "42==Ann" gives id "42" and name "Ann".
        val strings = (message as String?)?.split("==")
        val cusId = strings?.get(0)
        val cusName = strings?.get(1)
        (presenter as CustomerInfoPresenter).submitBasicInfo(cusId, cusName)
    }

    private fun onCustomerTypeUpdate(message: Any?) {
        // Parts are read in this order: customer id, next type id, house id, conId, type names and
        // an optional level names part. The presenter takes house id before next type id.
        val parts: List<String>? = (message as String?)?.split("==")
        val customerId: String? = parts?.get(0)
        val nextTypeId: String? = parts?.get(1)
        val houseId: String? = parts?.get(2)
        val conId: String? = parts?.get(3)
        val typeNames: String? = parts?.get(4)
        // Six or more parts use the sixth as level names. Exactly five gives "".
        val levelNames: String? = if (parts?.size!! > 5) parts?.get(5) else ""
        (presenter as CustomerInfoPresenter).submitCustomerDetail(
            customerId,
            houseId,
            nextTypeId,
            conId,
            typeNames,
            levelNames!!
        )
    }
}
