/*
 * Loads one customer's record for display and sends edits of it back to the server. refresh
 * fetches the record into a one-row list. loadCustomerLevels and loadCustomerTypes fill the view's
 * option pickers. The two submit methods post changes and report them through onUpdateResult, with
 * a code that tells which edit finished. Every request takes the customer id and lifecycle from
 * the same view.
 */
package com.vellelia.butlerAndroid.mvp.presenter.customer

import android.text.TextUtils
import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.api.ResponseObserver
import com.vellelia.butlerAndroid.contract.CustomerContract
import com.vellelia.butlerAndroid.mvp.model.resp.CustomerInfoResp
import com.veltalin.compontent_widget.model.CustomerLevelType

class CustomerInfoPresenter(private val customerInfoView: CustomerContract.CustomerView) :
    CustomerContract.CustomerPresenter {
    /**
     * Reused list handed to complete. It holds at most the one latest record.
     */
    private val dataList = ArrayList<Any>()

     /**
      * The whole response becomes the single row and replaces any earlier one. A null response
      * shows the empty state but leaves the previous row in dataList.
      */
     private fun loadCustomerInfo() {
        ButlerApiClient.getInstance().loadCustomerInfo(customerInfoView,
            customerInfoView.getCustomerId(), "1", "20", object : ResponseObserver<CustomerInfoResp?>() {
            // A failure shows the server message, then the error state.
            override fun _onError(e: String?) { customerInfoView.showText(e)
                customerInfoView.showError()
            }

            override fun _onNext(resp: CustomerInfoResp?) {
                if (resp != null) {
                    dataList.clear()
                    dataList.add(resp)
                    customerInfoView.complete(dataList, false)
                    customerInfoView.showContent()
                } else {
                    customerInfoView.showEmpty()
                }
            }
        })
    }

    override fun refresh(){ loadCustomerInfo()}

    override fun loadMore() {}

    fun loadCustomerLevels() {
        ButlerApiClient.getInstance().loadCustLevelOptions(customerInfoView,
            "", object : ResponseObserver<List<CustomerLevelType>?>() {
                // The option loads change no view state on failure; they only show the message.
                override fun _onError(s: String?) {customerInfoView.showText(s)}
                override fun _onNext(resp: List<CustomerLevelType>?) { customerInfoView.showCustomerLevels(resp) }
            })
    }

    fun loadCustomerTypes() {
        ButlerApiClient.getInstance().loadCustTypeOptions(customerInfoView,
            "", object : ResponseObserver<List<CustomerLevelType>?>() {
                override fun _onError(s: String?) {customerInfoView.showText(s)}
                override fun _onNext(resp: List<CustomerLevelType>?) { customerInfoView.showCustomerTypes(resp) }
            })
    }

    fun submitBasicInfo(name: String?, explain: String?) {
        ButlerApiClient.getInstance().changeCustomerName(customerInfoView,
            customerInfoView.getCustomerId(), name, explain, object : ResponseObserver<String?>() {
                override fun _onError(s: String?) {customerInfoView.showText(s) }
                // A null or empty reply shows the empty state. Otherwise onUpdateResult gets 1, which
                // marks a name change.
                override fun _onNext(resp: String?) { if(TextUtils.isEmpty(resp)){customerInfoView.showEmpty() }else{  customerInfoView.onUpdateResult(1,resp)} }
            })
    }

    /**
     * Sends the type, level, explanation, images and reason for the current customer. A non-empty
     * reply reaches onUpdateResult with 2, which sets it apart from the name change's 1.
     */
    fun submitCustomerDetail( customerTypeId:String?,customerLevel: String?, customerType: String?, explain: String?, imgS: String?,reason:String) {
        ButlerApiClient.getInstance().changeCustomerLevel(customerInfoView,
            customerInfoView.getCustomerId(), customerTypeId,customerLevel, customerType,explain,imgS,reason, object : ResponseObserver<String?>() {
                override fun _onError(s: String?) {customerInfoView.showText(s) }
                override fun _onNext(resp: String?) {if(TextUtils.isEmpty(resp)){customerInfoView.showEmpty() }else{  customerInfoView.onUpdateResult(2,resp)} }
            })
    }

}
