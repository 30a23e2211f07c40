/*
 * Sends a fee entry for an incident to the server and reports the outcome to the view; saveFees
 * copies the same form keys into a NewFeesResp and stores it on the device.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.FeesContract;
import com.vellelia.butlerAndroid.mvp.model.resp.NewFeesResp;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.BaseActivity;

import java.util.HashMap;

public class FeesPresenterImpl implements FeesContract.Presenter {
    private FeesContract.View2 view;
    private BaseActivity activity;

    public FeesPresenterImpl(FeesContract.View2 mRootView, BaseActivity activity) {
        this.view = mRootView;
        this.activity = activity;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void submitFees(HashMap<String, String> params) {
        // The params map goes to the server unchanged; success shows the content screen and an
        // error shows the server's message.
        ButlerApiClient.getInstance().submitIncidentSimple(view, params, new ResponseObserver<String>(activity) {
            @Override
            public void _onNext(String result) {
                view.showContent();
            }

            @Override
            public void _onError(String msg) {
                view.showText(msg);
            }

        });
    }

    /**
     * Reads CustId, IncidentId, CostId, StanId and PayAmount from the map. FeesMemo is set only
     * when it is non-empty, leaving the model's own value otherwise.
     */
    private void saveFees(HashMap<String, String> params) {
        NewFeesResp feesResp = new NewFeesResp();
        feesResp.setCustId(params.get("CustId"));
        feesResp.setIncidentId(params.get("IncidentId"));
        feesResp.setCostId(params.get("CostId"));
        feesResp.setStanId(params.get("StanId"));
        feesResp.setPayAmount(params.get("PayAmount"));
        if (StringUtils.isNotEmpty(params.get("FeesMemo")))
            feesResp.setFeesMemo(params.get("FeesMemo"));
        feesResp.save();
    }
}
