/*
 * Pairs a presenter querying by an id and a type, both strings, with a list view.
 */
package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface PreStoreListContract {
    interface Presenter extends IBasePresenter {
        void query(String id, String type);
    }

    interface View extends IListView {

    }
}
