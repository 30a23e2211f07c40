package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Pairs an id-driven action with a list view that reports a count.
 */
public interface CountListContract {
    interface Presenter extends IBasePresenter {
        void onAction(String id);
    }

    interface View extends IListView {

        int getCount();
    }
}
