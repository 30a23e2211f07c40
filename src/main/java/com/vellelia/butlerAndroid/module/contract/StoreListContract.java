/*
 * Pairs a presenter that searches by a String id with a list view reporting an int count.
 */
package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface StoreListContract {
    interface Presenter extends IBasePresenter {
        void search(String id);
    }

    interface View extends IListView {

        int getCount();
    }
}
