/*
 * Presenter for a payment confirmation screen that keeps the view and activity it is built with.
 * None of its methods do anything, including submitPayOrder, which ignores its params.
 */
package com.vellelia.butlerAndroid.presenter3;

import com.vellelia.butlerAndroid.contract.PayContract;
import com.vellelia.butlerAndroid.mvp.model.params.PayOrderParams;
import com.veltalin.compontent_base.BaseActivity;

public class PayConfirmPresenter implements PayContract.Presenter {

    private PayContract.View rootView;
    private BaseActivity activity;

    public PayConfirmPresenter(PayContract.View mRootView, BaseActivity activity) {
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
    public void submitPayOrder(PayOrderParams params) {

    }

}
