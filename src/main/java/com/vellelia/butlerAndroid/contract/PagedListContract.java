package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Pairs a list view with a presenter that loads by page number.
 */
public interface PagedListContract {
    interface Presenter extends IBasePresenter {
        /**
         * The isRefresh flag travels with every page request alongside the page number.
         */
        void loadPage(int page, boolean isRefresh);
    }

    interface View extends IListView {

    }
}
