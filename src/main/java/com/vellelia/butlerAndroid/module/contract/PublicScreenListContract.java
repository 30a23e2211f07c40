package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Pairs an id-driven action with a list view that exposes a count and a scope code.
 */
public interface PublicScreenListContract {
    interface Presenter extends IBasePresenter {
        void search(String id);
    }

    interface View extends IListView {
        int getCount();

        String getScopeCode();
    }
}
