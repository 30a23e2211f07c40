package com.vellelia.butlerAndroid.presenter

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.api.ResponseObserver
import com.vellelia.butlerAndroid.contract.ArrearsTypeContract
import com.vellelia.butlerAndroid.mvp.model.resp.GetArrearsTypeResp

class CallRegisterPresenter(val callRegisterView: ArrearsTypeContract.ArrearsTypeView) :
    ArrearsTypeContract.ArrearsTypeCallback {


    /**
     * Room number and all five text values are read from the view at the moment of confirming.
     */
    override fun onConfirm() {
        ButlerApiClient.getInstance().saveArrearsFollowUp(callRegisterView,
        callRegisterView.getRoomNo(), callRegisterView.getErrorText(), callRegisterView.getEmptyText(),callRegisterView.getLoadingText(),callRegisterView.getDefaultText(),callRegisterView.getCodeHint(), object : ResponseObserver<String>() {
            override fun _onError(s: String?) {
                // A failure only shows text. No error state is set and the view stays as it was.
                callRegisterView.showText(s)
            }
            override fun _onNext(s: String?) {
                callRegisterView.showMessage(s)
            }
        })
    }

    /**
     * Cancelling requests the arrears types again. The result, which may be null, goes straight to
     * showTypes.
     */
    override fun onCancel() {
        ButlerApiClient.getInstance().loadArrearsTypes(callRegisterView, object : ResponseObserver<List<GetArrearsTypeResp>?>() {
            override fun _onError(s: String?) {
                callRegisterView.showText(s)
            }

            override fun _onNext(resp: List<GetArrearsTypeResp>?) {
                callRegisterView.showTypes(resp)
            }
        })
    }
}
