package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Pairs a load by String id with a list view that adds nothing.
 */
public interface LoadListContract {
    interface Presenter extends IBasePresenter {
        void load(String id);
    }

    interface View extends IListView {

    }
}
