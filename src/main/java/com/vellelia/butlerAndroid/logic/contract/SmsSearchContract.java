package com.vellelia.butlerAndroid.logic.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Pairs a search by String with a list view that adds nothing.
 */
public interface SmsSearchContract {
    interface Presenter extends IBasePresenter {
        void search(String id);
    }

    interface View extends IListView {

    }
}
