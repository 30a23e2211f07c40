package com.vellelia.butlerAndroid.presenter

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.api.ResponseObserver
import com.vellelia.butlerAndroid.contract.ArrearageOrderContract
import com.vellelia.butlerAndroid.mvp.model.params.CreateOrderParams
import com.vellelia.butlerAndroid.mvp.model.resp.ArrearageDetailResp
import com.vellelia.butlerAndroid.mvp.model.resp.OrderCodeResp

class ArrearsDetailPresenter(val mRootView: ArrearageOrderContract.ArrearageOrderView) :
    ArrearageOrderContract.CreateOrderPresenter {
    private val dataList = ArrayList<Any>()

    override fun loadMore() {
    }

    override fun createOrder(params: CreateOrderParams) {
        mRootView.showLoading()
        ButlerApiClient.getInstance().createOrder(mRootView, object : ResponseObserver<OrderCodeResp?>() {
            override fun _onError(s: String?) {
                // The fixed message is shown and the error text s is ignored, unlike refresh,
                // which shows s.
                mRootView.showText("网络异常")
                mRootView.hideLoading()
            }

            override fun _onNext(resp: OrderCodeResp?) {
                // Loading is hidden before the null check, so the indicator clears even when no
                // order code arrives.
                mRootView.hideLoading()
                if (null != resp) {
                    mRootView.showOrderCode(resp)
                }
            }
        }, params)
    }

    override fun refresh() {
        // The list is emptied before the request, so a refresh replaces earlier rows rather than
        // appending to them. If the request fails, the list stays empty.
        dataList.clear()
        ButlerApiClient.getInstance().loadArrearageDetail(mRootView, mRootView.getRoomNo(), object : ResponseObserver<ArrearageDetailResp?>() {
            override fun _onError(s: String?) {
                mRootView.showText(s)
                mRootView.showError()
            }

            override fun _onNext(resp: ArrearageDetailResp?) {
                // The summary is passed on even when resp is null, before any of the empty-state
                // checks run.
                mRootView.showArrearage(resp)
                // A null response, null details and an empty details list all end in showEmpty.
                // Only a non-empty list reaches complete and showContent.
                if (null != resp) {
                    if (resp.details != null) {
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
