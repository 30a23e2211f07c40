/*
 * Presenter that submits an invoice for a customer. submitForm sends the invoice id and customer
 * id through the API client. Success dismisses the view's dialog and failure shows the error text;
 * refresh and loadMore do nothing.
 */
package com.vellelia.butlerAndroid.presenter3;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.SubmitContract;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseResp;
import com.veltalin.compontent_base.BaseActivity;

public class InvoiceSubmitPresenter implements SubmitContract.Presenter {

    private SubmitContract.View2 rootView;
    private BaseActivity activity;

    public InvoiceSubmitPresenter(SubmitContract.View2 mRootView, BaseActivity activity) {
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
    public void submitForm(String invoiceId, String custId) {
        // The observer gets the activity at construction. The returned BaseResp is not read,
        // because reaching _onNext alone counts as success.
        ButlerApiClient.getInstance().submitInvoice(rootView, new ResponseObserver<BaseResp>(activity) {
            @Override
            public void _onError(String e) {
                rootView.showText(e);
            }

            @Override
            public void _onNext(BaseResp value) {
                rootView.dismissDialog();
            }
        }, invoiceId, custId);
    }
}
