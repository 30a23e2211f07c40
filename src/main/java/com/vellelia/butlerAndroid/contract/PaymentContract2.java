/*
 * Defines the payment contract. The presenter pays from a PayOrderParams, and the view shows the
 * resulting status as a serial number plus a value string.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.params.PayOrderParams;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

/**
 * 支付契约类
 */
public interface PaymentContract2 {

    interface PaymentPresenter extends IBasePresenter {
        void pay(PayOrderParams params);
    }

    public interface PaymentView extends IBaseView {
        void showPayStatus(String serialNumber, String valueString);
    }

}
