/*
 * Pairs a presenter that submits an id and content with a boolean flag and a plain base view.
 */
package com.vellelia.butlerAndroid.feature.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

public interface LoginContract {
    interface Presenter extends IBasePresenter {

        void submitWithFlag(String id, String content, boolean flag);
    }

    interface View2 extends IBaseView {
    }
}
