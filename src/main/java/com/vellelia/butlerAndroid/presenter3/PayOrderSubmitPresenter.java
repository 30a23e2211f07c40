/*
 * Presenter for submitting a payment order that keeps the view and activity it is built with. All
 * three methods have empty bodies, and createPayOrder ignores the params it is given.
 */
package com.vellelia.butlerAndroid.presenter3;

import com.vellelia.butlerAndroid.contract.PayOrderContract;
import com.vellelia.butlerAndroid.mvp.model.params.PayOrderParams;
import com.veltalin.compontent_base.BaseActivity;

public class PayOrderSubmitPresenter implements PayOrderContract.Presenter {

    private PayOrderContract.View2 rootView;
    private BaseActivity activity;

    public PayOrderSubmitPresenter(PayOrderContract.View2 mRootView, BaseActivity activity) {
        rootView = mRootView;
        this.activity = activity;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void createPayOrder(PayOrderParams params) {

    }

}
