package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

/**
 * Pairs an empty presenter with a view that can show a message.
 */
public interface MessageContract {
    interface Presenter extends IBasePresenter {

    }

    interface View extends IBaseView {

        void showMessage(String message);
    }
}
