/*
 * Implements the QR-code payment presenter contract without behaviour. The constructor only stores
 * the view and the activity, and both loadMore and refresh return without doing anything.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.core.contract.QRCodePaymentContract;
import com.veltalin.compontent_base.BaseActivity;

public class ActivityStubPresenter implements QRCodePaymentContract.Presenter {
    private BaseActivity activity;
    private QRCodePaymentContract.QRCodeView view;

    public ActivityStubPresenter(QRCodePaymentContract.QRCodeView mRootView, BaseActivity activity) {
        this.view = mRootView;
        this.activity = activity;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }

}
