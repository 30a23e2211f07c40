/*
 * Pairs a presenter started through onStart with a view whose showResult takes no arguments.
 */
package com.vellelia.butlerAndroid.feature.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

public interface LogoutContract {
    interface Presenter extends IBasePresenter {
        void onStart();
    }

    interface View2 extends IBaseView {
        void showResult();
    }
}
