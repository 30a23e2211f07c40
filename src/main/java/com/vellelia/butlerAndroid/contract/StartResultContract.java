package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

/**
 * Pairs a start action with a view that only shows a result.
 */
public interface StartResultContract {
    interface Presenter extends IBasePresenter {
        void onStart();
    }

    interface View extends IBaseView {
        void showResult();
    }
}
