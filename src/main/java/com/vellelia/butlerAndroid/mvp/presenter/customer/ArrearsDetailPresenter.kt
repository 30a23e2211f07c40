/*
 * Loads a customer's arrears detail and creates payment orders through ButlerApiClient, passing
 * each result to mRootView. refresh clears dataList, requests details for getCusId, then either
 * passes the rows to complete and shows content, or shows the empty state. Neither request path
 * shows loading in refresh, yet both dismiss the dialog.
 */
package com.vellelia.butlerAndroid.mvp.presenter.customer

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.api.ResponseObserver
import com.vellelia.butlerAndroid.contract.ChargeContract
import com.vellelia.butlerAndroid.mvp.model.params.PayOrderParams
import com.vellelia.butlerAndroid.mvp.model.resp.ArrearageDetailResp
import com.vellelia.butlerAndroid.mvp.model.resp.OrderCodeResp

class ArrearsDetailPresenter(val mRootView: ChargeContract.ChargeCallback) :
    ChargeContract.CreateOrderPresenter {
    /**
     * Rows handed to complete; refresh clears it first so results never pile up across refreshes.
     */
    private val dataList = ArrayList<Any>()

    override fun loadMore() {
    }

    override fun createPayOrder(params: PayOrderParams) {
        mRootView.showLoading()
        ButlerApiClient.getInstance().createPayOrder(mRootView, object : ResponseObserver<OrderCodeResp?>() {
            override fun _onError(s: String?) {
                // A fixed message is shown here instead of the error string s.
                mRootView.showText("网络异常")
                mRootView.dismissDialog()
            }

            override fun _onNext(resp: OrderCodeResp?) {
                mRootView.dismissDialog()
                if (null != resp) {
                    // A null response only dismisses the dialog, and no order callback fires.
                    mRootView.onPayCreated(resp.qrcodeUrl, resp.orderNo)
                }
            }
        }, params)
    }

    override fun refresh() {
        dataList.clear()
        ButlerApiClient.getInstance().loadArrearageDetail(mRootView, mRootView.getCusId(), object : ResponseObserver<ArrearageDetailResp?>() {
            override fun _onError(s: String?) {
                mRootView.dismissDialog()
                mRootView.showText(s)
                mRootView.showError()
            }

            override fun _onNext(resp: ArrearageDetailResp?) {
                mRootView.dismissDialog()
                // Called even with a null response, before the list checks run.
                mRootView.showArrearageDetail(resp)
                if (null != resp) {
                    if (resp.details != null) {
                        // A null response, null details and empty details all lead to showEmpty,
                        // and only a non-empty list reaches complete.
                        if (resp.details.isNotEmpty()) {
                            dataList.addAll(resp.details)
                            mRootView.complete(dataList, false)
                            mRootView.showContent()
                        } else {
                            mRootView.showEmpty()
                        }
                    } else {
                        mRootView.showEmpty()
                    }
                } else {
                    mRootView.showEmpty()
                }
            }
        })
    }

}
