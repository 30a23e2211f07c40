package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Pairs a filtering presenter with a list view that exposes the current filter inputs.
 */
public interface FilterListContract {
    interface Presenter extends IBasePresenter {

        void onSearch(String keyword);

        void onFilter(String filter);

        /**
         * The clicked row arrives as both its position and its String value.
         */
        void onItemClick(int position, String value);
    }

    interface View extends IListView {

        /**
         * These getters let the presenter read the date range, keyword and state from the view on
         * demand.
         */
        String getStartDate();

        String getEndDate();

        String getKeyword();

        String getState();

        void showMessage(String message);

    }
}
