/*
 * Holds the QR code view and activity it was given at construction; refresh and loadMore, required
 * through IBasePresenter, have empty bodies, so neither touches the stored view.
 */
package com.vellelia.butlerAndroid.core.presenter.payment;

import com.vellelia.butlerAndroid.core.contract.QRCodePaymentContract;
import com.veltalin.compontent_base.BaseActivity;

public class QRCodePaymentPresenter implements QRCodePaymentContract.Presenter {

    private QRCodePaymentContract.QRCodeView rootView;
    private BaseActivity activity;

    public QRCodePaymentPresenter(QRCodePaymentContract.QRCodeView mRootView, BaseActivity activity) {
        this.rootView = mRootView;
        this.activity = activity;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }
}
