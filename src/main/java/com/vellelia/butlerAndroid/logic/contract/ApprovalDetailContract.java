/*
 * Pairs a presenter with a no-argument load and a view whose showResult also takes no arguments.
 */
package com.vellelia.butlerAndroid.logic.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

public interface ApprovalDetailContract {
    interface Presenter extends IBasePresenter {
        void load();
    }

    interface View extends IBaseView {
        void showResult();
    }
}
