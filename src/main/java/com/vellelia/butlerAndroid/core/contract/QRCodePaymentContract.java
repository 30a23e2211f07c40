package com.vellelia.butlerAndroid.core.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

/**
 * Pairs an empty presenter with a view that can show a QR code.
 */
public interface QRCodePaymentContract {
    interface Presenter extends IBasePresenter {

    }

    interface QRCodeView extends IBaseView {

        void showQrCode(String qrCode);
    }
}
