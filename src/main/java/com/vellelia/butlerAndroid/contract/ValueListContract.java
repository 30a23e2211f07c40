package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Pairs an id-driven action with a list view that exposes a count and a value.
 */
public interface ValueListContract {
    interface Presenter extends IBasePresenter {
        void onAction(String id);
    }

    interface View extends IListView {
        int getCount();

        String getValue();
    }
}
