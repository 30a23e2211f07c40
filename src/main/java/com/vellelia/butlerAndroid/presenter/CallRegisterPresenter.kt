package com.vellelia.butlerAndroid.presenter

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.api.ResponseObserver
import com.vellelia.butlerAndroid.contract.CallRegisterContract
import com.vellelia.butlerAndroid.mvp.model.resp.GetArrearsTypeResp

class CallRegisterPresenter(val callRegisterView: CallRegisterContract.View2) :
    CallRegisterContract.ArrearsTypeCallback {


    /**
     * Fee ids and all five text values are read from the view at the moment of submitting.
     */
    override fun submitRegister() {
        ButlerApiClient.getInstance().saveArrearsFollowUp(callRegisterView,
        callRegisterView.getFeesIds(), callRegisterView.getArrearsTypeCode(), callRegisterView.getReceiveTime(),callRegisterView.getFollowContent(),callRegisterView.getPaymentMeasure(),callRegisterView.getRemarks(), object : ResponseObserver<String>() {
            override fun _onError(s: String?) {
                // A failure only shows text. No error state is set and the view stays as it was.
                callRegisterView.showText(s)
            }
            override fun _onNext(s: String?) {
                callRegisterView.onSubmitFinished(s)
            }
        })
    }

    /**
     * Requests the arrears types. The result, which may be null, goes straight to
     * setArrearsTypes.
     */
    override fun loadArrearsTypes() {
        ButlerApiClient.getInstance().loadArrearsTypes(callRegisterView, object : ResponseObserver<MutableList<GetArrearsTypeResp>?>() {
            override fun _onError(s: String?) {
                callRegisterView.showText(s)
            }

            override fun _onNext(resp: MutableList<GetArrearsTypeResp>?) {
                callRegisterView.setArrearsTypes(resp)
            }
        })
    }
}
