package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Pairs an id-driven action with a list view that adds nothing.
 */
public interface SingleActionListContract {
    interface Presenter extends IBasePresenter {
        void onAction(String id);
    }

    interface View extends IListView {

    }
}
