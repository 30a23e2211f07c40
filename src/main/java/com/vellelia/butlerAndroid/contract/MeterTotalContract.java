/*
 * Declares a presenter with no methods of its own and a view that shows loading, failure and the
 * meter total result.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.resp.RoomOrPublicMeterTotalResp;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

public interface MeterTotalContract {
    interface Presenter extends IBasePresenter {
    }

    interface View extends IBaseView {
        /**
         * Receives an RxJava Disposable, the handle used to cancel a subscription.
         */
        void bindDisposable(io.reactivex.disposables.Disposable disposable);

        void showLoading();

        void hideLoading();

        void showLoadFailed();

        /**
         * Takes a single response object, despite the plural parameter name, together with an
         * isAll flag.
         */
        void showMeterTotal(RoomOrPublicMeterTotalResp roomOrPublicMeterTotalResps, boolean isAll);
    }
}
