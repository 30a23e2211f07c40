package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Same presenter methods as the filter list, but its view only adds showMessage.
 */
public interface ActionListContract {
    interface Presenter extends IBasePresenter {

        void onSearch(String keyword);

        void onFilter(String filter);

        /**
         * The clicked row arrives as both its position and its String value.
         */
        void onItemClick(int position, String value);
    }

    interface View extends IListView {

        void showMessage(String message);

    }
}
